/*
 * Binds a layout whose root is a SmartRefreshLayout holding a FrameLayout header with text views,
 * a GridLayout, a RecyclerView and an empty-state layout: ten slots in all, with no includes. Slot
 * 0 is passed to the superclass and reached as refreshLayout, so no private root field exists. The
 * constructor tags the root and calls invalidateAll(). The class then only tracks a single dirty
 * flag, which executeBindings() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class SymbolListBinding extends GridPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.symbol_layout, 1);
        sViewsWithIds.put(R.id.tv_symbol_name, 2);
        sViewsWithIds.put(R.id.tv_latest_price2, 3);
        sViewsWithIds.put(R.id.v_gain2, 4);
        sViewsWithIds.put(R.id.tv_chg_gain2, 5);
        sViewsWithIds.put(R.id.icon_layout, 6);
        sViewsWithIds.put(R.id.xw_rv, 7);
        sViewsWithIds.put(R.id.empty_layout, 8);
        sViewsWithIds.put(R.id.empty_tv, 9);
    }
    /**
     * Starting at -1 makes hasPendingBindings() true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public SymbolListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: nine mapped ids in slots 1 to 9 plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SymbolListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the fourth argument and becomes refreshLayout; slot 4 is cast only
        // to View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.GridLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (views.FakeBoldTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The root's tag is cleared through refreshLayout because that field holds bindings[0].
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flag.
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
            // Single dirty bit. requestRebind() then requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
