/*
 * Binds a LinearLayout-rooted layout to the 34 views that DetailFormBinding exposes, the root
 * among them. The public constructor has mapBindings collect 33 views by id, plus the root in slot
 * 0, into a 34-slot array. The private constructor casts every slot and passes them all up in one
 * call. One dirty flag is set by invalidateAll and cleared by executeBindings under the binding's
 * lock, and hasPendingBindings reports that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class ProductDetailBindingImpl extends DetailFormBinding  {

    /**
     * Null, because the layout declares no included layouts for mapBindings to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 33; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.three_layout, 1);
        sViewsWithIds.put(R.id.yxgg_name, 2);
        sViewsWithIds.put(R.id.yxgg, 3);
        sViewsWithIds.put(R.id.yj_name, 4);
        sViewsWithIds.put(R.id.yj, 5);
        sViewsWithIds.put(R.id.jhb_name, 6);
        sViewsWithIds.put(R.id.jhb, 7);
        sViewsWithIds.put(R.id.four_layout, 8);
        sViewsWithIds.put(R.id.ggbl_name, 9);
        sViewsWithIds.put(R.id.ggbl, 10);
        sViewsWithIds.put(R.id.ms_name, 11);
        sViewsWithIds.put(R.id.ms, 12);
        sViewsWithIds.put(R.id.jhl_name, 13);
        sViewsWithIds.put(R.id.jhl, 14);
        sViewsWithIds.put(R.id.five_layout, 15);
        sViewsWithIds.put(R.id.xsj_name, 16);
        sViewsWithIds.put(R.id.xsj, 17);
        sViewsWithIds.put(R.id.hgbl_name, 18);
        sViewsWithIds.put(R.id.hgbl, 19);
        sViewsWithIds.put(R.id.hgj_name, 20);
        sViewsWithIds.put(R.id.hgj, 21);
        sViewsWithIds.put(R.id.dhd_name, 22);
        sViewsWithIds.put(R.id.dhd, 23);
        sViewsWithIds.put(R.id.dcz_name, 24);
        sViewsWithIds.put(R.id.dcz, 25);
        sViewsWithIds.put(R.id.ysbf_name, 26);
        sViewsWithIds.put(R.id.ysbf, 27);
        sViewsWithIds.put(R.id.zhjy_name, 28);
        sViewsWithIds.put(R.id.zhjy, 29);
        sViewsWithIds.put(R.id.dqr_name, 30);
        sViewsWithIds.put(R.id.dqr, 31);
        sViewsWithIds.put(R.id.jnjw_name, 32);
        sViewsWithIds.put(R.id.jnjw, 33);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 1. Any nonzero
     * value means a binding is pending.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 slots hold the 33 ids plus the root. An id absent from the inflated view leaves its
        // slot, and the matching field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order, and each slot from 0 to 33 is used
        // once. For example, dcz is slot 25 and goes first, the root (slot 0) goes 21st as a
        // LinearLayout, and three_layout (slot 1) goes 24th. If the view at an id has another
        // type, its cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        // Runs after super has assigned the inherited row3Layout field, so that view's tag can be
        // cleared here.
        this.row3Layout.setTag(null);
        setRootTag(root);
        // Comes last so every field is assigned before a rebind is requested.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // The layout has no variables, so binding only clears the dirty flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
