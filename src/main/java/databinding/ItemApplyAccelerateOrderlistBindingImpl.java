/*
 * Adds no state or behaviour of its own; its one constructor passes the given component and root
 * view straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_apply_accelerate_orderlist, bound by app.binding.MarketItemBinding. */
public class ItemApplyAccelerateOrderlistBindingImpl extends app.binding.MarketItemBinding {
    public ItemApplyAccelerateOrderlistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
