/*
 * Maps a fixed layout onto the view fields of StockQuotePanelBinding and binds no variables. The
 * public constructor has mapBindings fill a 42-slot array, using sViewsWithIds to place each
 * id-marked view in slots 1 to 41. The private constructor casts every slot and passes them to the
 * superclass in its parameter order. It then clears the root layout's tag, registers this binding
 * on root and marks a pending bind. Each later rebind only runs executeBindings, which resets
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * DataBinding实现
 */
public class StockDetailBinding2 extends StockQuotePanelBinding  {

    /**
     * Null tells mapBindings that the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its slot in the bindings array. Slots run from 1 to 41 with no gaps or
     * repeats, which is why the array size is 42.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.three_layout, 1);
        sViewsWithIds.put(R.id.zf_name, 2);
        sViewsWithIds.put(R.id.zf, 3);
        sViewsWithIds.put(R.id.sz_name, 4);
        sViewsWithIds.put(R.id.sz, 5);
        sViewsWithIds.put(R.id.gx_name, 6);
        sViewsWithIds.put(R.id.gx, 7);
        sViewsWithIds.put(R.id.four_layout, 8);
        sViewsWithIds.put(R.id.hsl_name, 9);
        sViewsWithIds.put(R.id.hsl, 10);
        sViewsWithIds.put(R.id.zgb_name, 11);
        sViewsWithIds.put(R.id.zgb, 12);
        sViewsWithIds.put(R.id.gxl_name, 13);
        sViewsWithIds.put(R.id.gxl, 14);
        sViewsWithIds.put(R.id.five_layout, 15);
        sViewsWithIds.put(R.id.zzg_name, 16);
        sViewsWithIds.put(R.id.zzg, 17);
        sViewsWithIds.put(R.id.syl_name, 18);
        sViewsWithIds.put(R.id.syl, 19);
        sViewsWithIds.put(R.id.bz_name, 20);
        sViewsWithIds.put(R.id.bz, 21);
        sViewsWithIds.put(R.id.zzd_name, 22);
        sViewsWithIds.put(R.id.zzd, 23);
        sViewsWithIds.put(R.id.sylj_name, 24);
        sViewsWithIds.put(R.id.sylj, 25);
        sViewsWithIds.put(R.id.ms_name, 26);
        sViewsWithIds.put(R.id.ms, 27);
        sViewsWithIds.put(R.id.sjl_name, 28);
        sViewsWithIds.put(R.id.sjl, 29);
        sViewsWithIds.put(R.id.syld_name, 30);
        sViewsWithIds.put(R.id.syld, 31);
        sViewsWithIds.put(R.id.ltgb_name, 32);
        sViewsWithIds.put(R.id.ltgb, 33);
        sViewsWithIds.put(R.id.vwap_name, 34);
        sViewsWithIds.put(R.id.vwap, 35);
        sViewsWithIds.put(R.id.zdj_name, 36);
        sViewsWithIds.put(R.id.zdj, 37);
        sViewsWithIds.put(R.id.ddj_name, 38);
        sViewsWithIds.put(R.id.ddj, 39);
        sViewsWithIds.put(R.id.sfyl_name, 40);
        sViewsWithIds.put(R.id.sfyl, 41);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public StockDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is one more than the highest slot in sViewsWithIds; raising a slot there without
        // raising this size would leave that view outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private StockDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: R.id.zf_name sits in
        // slot 2, so bindings[2] is the thirty-sixth view argument. Each cast must match the
        // view's type in the layout, or construction fails with a ClassCastException. The 0 is the
        // local field count.
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[35]
            , (TextView) bindings[34]
            , (TextView) bindings[37]
            , (TextView) bindings[36]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            );
        // Clears this view's tag once mapBindings has read it and the view is held in a field.
        this.rootLayout.setTag(null);

        // Stores this binding on root so the data binding library can find it from the view.
        setRootTag(root);
        // Runs last, so the rebind it requests sees every field set; hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    // nothing to bind, only clears the pending flags
    @Override
    protected void executeBindings() {
        // Locks on this, as invalidateAll and hasPendingBindings do, so the reset cannot
        // interleave with a flag write on another thread.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one pending flag; executeBindings() only resets it, so a rebind changes no view.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules the pending-bindings pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever invalidateAll() or a constructor has left a flag unreset.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
