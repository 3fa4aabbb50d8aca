/*
 * Binds a screen whose root LinearLayout holds an included base_head title bar, a swipe refresh
 * layout, and a stock_layout block with market, name, symbol, gain, chg, price and amount views.
 * It also holds an edit field with all and confirm views. The constructor maps the view tree into
 * a fourteen-slot array and passes each slot, cast to its view type, to the superclass. There are
 * no binding expressions here, so the dirty flag and the bind pass only forward to the included
 * title bar.
 */
package app.binding;

import android.view.View;

import com.prinono.eurasian.R;

public class MarketBindingImpl extends RefreshSearchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 is the included base_head binding, and 2 to 13 are the
        // views looked up by id below. The count must be the highest slot plus one, or the array
        // mapBindings fills is too short.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.stock_layout, 3);
        sViewsWithIds.put(R.id.market, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.symbol, 6);
        sViewsWithIds.put(R.id.gain, 7);
        sViewsWithIds.put(R.id.chg, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.amount, 10);
        sViewsWithIds.put(R.id.edit, 11);
        sViewsWithIds.put(R.id.all, 12);
        sViewsWithIds.put(R.id.confirm, 13);
    }
    private final android.widget.LinearLayout mboundView0;

    public MarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: all (12) comes
        // first and swipe (2) near the end. If a layout change alters a view's type, these casts
        // throw ClassCastException.
        super(bindingComponent, root, 1
            , (views.FakeBoldTextView) bindings[12]
            , (views.FakeBoldTextView) bindings[10]
            , (views.DinTextView) bindings[8]
            , (views.FakeBoldTextView) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (views.DinTextView) bindings[7]
            , (BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (views.FakeBoldTextView) bindings[5]
            , (views.DinTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (views.FakeBoldTextView) bindings[6]
            );
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
