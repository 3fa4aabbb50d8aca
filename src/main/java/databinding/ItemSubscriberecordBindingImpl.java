/*
 * Wires one subscription-record row to FormRowBinding: the root LinearLayout, seven TextViews and
 * the name_layout LinearLayout. mapBindings finds the views once, and the private constructor
 * passes them on in slot order. The three overridden methods share mDirtyFlags under the instance
 * lock. executeBindings only clears that flag and sets no view values.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding for layout/item_subscriberecord: market badge, name, quantity, amount, status, symbol
 * and date of one subscription record.
 */
public class ItemSubscriberecordBindingImpl extends app.binding.FormRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the ids from 1 to 8, and slot 0 is the root, giving the 9 slots that
     * mapBindings is asked for.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.name_layout, 3);
        sViewsWithIds.put(R.id.num, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.symbol, 7);
        sViewsWithIds.put(R.id.time, 8);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; nonzero keeps
     * hasPendingBindings true until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ItemSubscriberecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemSubscriberecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to LinearLayout, not TextView, so moving name_layout to another slot
        // would throw ClassCastException here; 0 means no observed fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
