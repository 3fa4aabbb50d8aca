/*
 * Binds a RelativeLayout-rooted layout to the six child views that BoldTextBinding exposes, one of
 * them a FakeBoldTextView. mapBindings gathers the views by id into a seven-slot array, and the
 * private constructor casts each slot and passes it up. A single dirty flag, locked on the
 * binding, tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class StockDetailBindingImpl extends BoldTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_market, 2);
        sViewsWithIds.put(R.id.tv_symbol, 3);
        sViewsWithIds.put(R.id.xqzc, 4);
        sViewsWithIds.put(R.id.xqsl, 5);
        sViewsWithIds.put(R.id.xqsj, 6);
    }
    /**
     * All bits are set until the constructor's invalidateAll makes this 1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;

    public StockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: tv_market is slot 2 and goes first.
        // tv_name (slot 1) is cast to FakeBoldTextView, so any other view class at that id makes
        // the cast throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (views.FakeBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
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
