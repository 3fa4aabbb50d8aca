/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_capitalflow, bound by app.binding.OrderItemBinding2. */
public class ItemCapitalflowBindingImpl extends app.binding.OrderItemBinding2 {
    public ItemCapitalflowBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
