/*
 * Binds a detail layout of 29 id-mapped views plus a LinearLayout root, for 30 slots with no
 * includes. Of the mapped views, three are RelativeLayout rows and 26 are text views. The private
 * constructor passes every slot, root included, to the superclass, so the root is reached through
 * the buttonLayout field rather than a private field of its own. After tagging the root it calls
 * invalidateAll(). From then on the class only tracks a dirty flag under the instance lock, which
 * executeBindings() resets without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding with 29 id-mapped views. The root, slot 0, is also passed to the superclass as a view
 * and exposed as buttonLayout.
 */
public class StockDetailBinding8 extends PaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Most ids come in pairs, a _name id followed by its plain id in the next slot, such as slots
     * 2 and 3. Slots 1, 8 and 15 are the rows cast to RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.three_layout, 1);
        sViewsWithIds.put(R.id.ggbl_name, 2);
        sViewsWithIds.put(R.id.ggbl, 3);
        sViewsWithIds.put(R.id.yj_name, 4);
        sViewsWithIds.put(R.id.yj, 5);
        sViewsWithIds.put(R.id.jhb_name, 6);
        sViewsWithIds.put(R.id.jhb, 7);
        sViewsWithIds.put(R.id.four_layout, 8);
        sViewsWithIds.put(R.id.xsj_name, 9);
        sViewsWithIds.put(R.id.xsj, 10);
        sViewsWithIds.put(R.id.ms_name, 11);
        sViewsWithIds.put(R.id.ms, 12);
        sViewsWithIds.put(R.id.jhl_name, 13);
        sViewsWithIds.put(R.id.jhl, 14);
        sViewsWithIds.put(R.id.five_layout, 15);
        sViewsWithIds.put(R.id.dhd_name, 16);
        sViewsWithIds.put(R.id.dhd, 17);
        sViewsWithIds.put(R.id.hgbl_name, 18);
        sViewsWithIds.put(R.id.hgbl, 19);
        sViewsWithIds.put(R.id.hgj_name, 20);
        sViewsWithIds.put(R.id.hgj, 21);
        sViewsWithIds.put(R.id.shj_name, 22);
        sViewsWithIds.put(R.id.shj, 23);
        sViewsWithIds.put(R.id.zhjy_name, 24);
        sViewsWithIds.put(R.id.zhjy, 25);
        sViewsWithIds.put(R.id.dqr_name, 26);
        sViewsWithIds.put(R.id.dqr, 27);
        sViewsWithIds.put(R.id.jshj_name, 28);
        sViewsWithIds.put(R.id.jshj, 29);
    }
    /**
     * -1 keeps hasPendingBindings() true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public StockDetailBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirty slots: the ids reach slot 29, and slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private StockDetailBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All 30 slots appear once, in superclass parameter order. bindings[0], the root, is the
        // nineteenth argument and becomes buttonLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // The root is cleared through buttonLayout because that field holds bindings[0].
        this.buttonLayout.setTag(null);
        // Runs after the tag is cleared, so the root now carries this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the -1 start value with 1; hasPendingBindings() stays true until the pass
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
