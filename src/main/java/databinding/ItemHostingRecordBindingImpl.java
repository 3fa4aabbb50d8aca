/*
 * Declares nothing of its own; both constructor arguments go unchanged to OrderItemBinding, which
 * supplies all behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_hosting_record, bound by app.binding.OrderItemBinding. */
public class ItemHostingRecordBindingImpl extends app.binding.OrderItemBinding {
    public ItemHostingRecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
