/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_esop_record, bound by app.binding.StockDetailBindingImpl. */
public class ItemEsopRecordBindingImpl extends app.binding.StockDetailBindingImpl {
    public ItemEsopRecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
