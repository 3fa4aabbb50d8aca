/*
 * Connects a RelativeLayout-rooted payment-details screen, which includes a base_head layout, to
 * StockDetailBinding10. mapBindings fills 49 slots. Slot 1 holds a nested BaseHeadBinding made
 * from the include, not a view. setContainedBinding ties that nested binding in, and each
 * lifecycle method also forwards to it. hasPendingBindings asks it as well, invalidateAll
 * invalidates it, and executeBindings runs its pass after clearing this binding's own flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class PaymentInfoBinding extends StockDetailBinding10 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout rootLayout16;

    private long mDirtyFlags = -1L;

    static {
        // IncludedLayouts is sized 49, the same as the binding count. setIncludes(0, …) says the
        // root in slot 0 holds one include named base_head, inflated from R.layout.base_head, and
        // its binding goes in slot 1.
        sIncludes = new IncludedLayouts(49);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // The include takes slot 1, so the view ids start at 2 (top_tv) and run to 48 (icon).
        sViewsWithIds.put(R.id.top_tv, 2);
        sViewsWithIds.put(R.id.fps_layout, 3);
        sViewsWithIds.put(R.id.fps, 4);
        sViewsWithIds.put(R.id.fps_id_layout, 5);
        sViewsWithIds.put(R.id.fps_id, 6);
        sViewsWithIds.put(R.id.fps_id_fz, 7);
        sViewsWithIds.put(R.id.fps_skrzh_layout, 8);
        sViewsWithIds.put(R.id.fps_skhmc, 9);
        sViewsWithIds.put(R.id.fps_skhmc_fz, 10);
        sViewsWithIds.put(R.id.fps_name_layout, 11);
        sViewsWithIds.put(R.id.fps_skrxm, 12);
        sViewsWithIds.put(R.id.fps_skrmc_fz, 13);
        sViewsWithIds.put(R.id.zhxx, 14);
        sViewsWithIds.put(R.id.zh, 15);
        sViewsWithIds.put(R.id.skrmc_tv, 16);
        sViewsWithIds.put(R.id.skrxm, 17);
        sViewsWithIds.put(R.id.skrmc_fz, 18);
        sViewsWithIds.put(R.id.skrzh_tv, 19);
        sViewsWithIds.put(R.id.skrzh, 20);
        sViewsWithIds.put(R.id.skrzh_fz, 21);
        sViewsWithIds.put(R.id.swift_tv, 22);
        sViewsWithIds.put(R.id.skhswift, 23);
        sViewsWithIds.put(R.id.swift_fz, 24);
        sViewsWithIds.put(R.id.skrdz_layout, 25);
        sViewsWithIds.put(R.id.skrdz, 26);
        sViewsWithIds.put(R.id.skrdz_fz, 27);
        sViewsWithIds.put(R.id.skrgj_layout, 28);
        sViewsWithIds.put(R.id.skrgjdq, 29);
        sViewsWithIds.put(R.id.skrgj_fz, 30);
        sViewsWithIds.put(R.id.skhgj_layout, 31);
        sViewsWithIds.put(R.id.skhszgjdq, 32);
        sViewsWithIds.put(R.id.skhgj_fz, 33);
        sViewsWithIds.put(R.id.skkh_layout, 34);
        sViewsWithIds.put(R.id.hkkhyhqc, 35);
        sViewsWithIds.put(R.id.skkhyh_fz, 36);
        sViewsWithIds.put(R.id.skrkhh_layout, 37);
        sViewsWithIds.put(R.id.skrkhhdz, 38);
        sViewsWithIds.put(R.id.skrkhh_fz, 39);
        sViewsWithIds.put(R.id.hkfy_layout, 40);
        sViewsWithIds.put(R.id.hkfy, 41);
        sViewsWithIds.put(R.id.kkfy_fz, 42);
        sViewsWithIds.put(R.id.ywc, 43);
        sViewsWithIds.put(R.id.ts, 44);
        sViewsWithIds.put(R.id.czzn, 45);
        sViewsWithIds.put(R.id.image, 46);
        sViewsWithIds.put(R.id.tv, 47);
        sViewsWithIds.put(R.id.icon, 48);
    }

    public PaymentInfoBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 49 slots are the root, the one include and 47 ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 49,
                        sIncludes, sViewsWithIds));
    }

    private PaymentInfoBinding(
            androidx.databinding.DataBindingComponent
                    bindingComponent,
            View root,
            Object[] bindings) {
        // The third argument is 1 here, while the bindings in this package without includes pass
        // 0. Slot 1 is cast to BaseHeadBinding, not to a view. Many ids form triples such as
        // fps_id (6) and fps_id_fz (7) beside fps_id_layout (5). A wrong cast throws
        // ClassCastException when the screen is inflated.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[45]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[8]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[41]
                , (RelativeLayout) bindings[40]
                , (TextView) bindings[35]
                , (ImageView) bindings[48]
                , (ImageView) bindings[46]
                , (TextView) bindings[42]
                , (TextView) bindings[33]
                , (RelativeLayout) bindings[31]
                , (TextView) bindings[23]
                , (TextView) bindings[32]
                , (RelativeLayout) bindings[34]
                , (TextView) bindings[36]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (RelativeLayout) bindings[25]
                , (TextView) bindings[30]
                , (RelativeLayout) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[39]
                , (RelativeLayout) bindings[37]
                , (TextView) bindings[38]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[19]
                , (TextView) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[2]
                , (TextView) bindings[44]
                , (TextView) bindings[47]
                , (TextView) bindings[43]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
        );
        // This reads the inherited baseHead field, so it has to come after the super call that
        // receives slot 1. It links the nested binding to this one.
        this.setContainedBinding(baseHead);
        this.rootLayout16 = (RelativeLayout) bindings[0];
        this.rootLayout16.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller that checks only this
        // binding also learns the included layout needs a pass.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks this binding dirty. The header is invalidated before
            // requestRebind, so both are marked before the pass is scheduled.
            mDirtyFlags = 2;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's pending bindings within this binding's pass, after
        // this binding's own flags are already 0.
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }
}
