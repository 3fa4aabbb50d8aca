/*
 * Binds a FrameLayout-rooted layout to the eight TextViews that TextColumnsBinding exposes.
 * mapBindings collects them by id into a nine-slot array, with the root in slot 0. The private
 * constructor casts each slot and passes it up, keeping the root as mRoot. One dirty flag, guarded
 * by the binding's lock, tracks a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class StockOrderBindingImpl extends TextColumnsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_market, 2);
        sViewsWithIds.put(R.id.tv_symbol, 3);
        sViewsWithIds.put(R.id.tv_trade_price, 4);
        sViewsWithIds.put(R.id.tv_deal_num, 5);
        sViewsWithIds.put(R.id.tv_trade_num, 6);
        sViewsWithIds.put(R.id.tv_direction, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
    }
    private long mDirtyFlags = -1L;
    private final FrameLayout mRoot;

    public StockOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the eight ids plus the root. An id missing from the inflated view leaves
        // its slot, and its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StockOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's order: tv_deal_num (slot 5) comes first and tv_name (slot 1)
        // fourth. All eight are cast to TextView, so swapping two here compiles and casts without
        // error but leaves views in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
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
