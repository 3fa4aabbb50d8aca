/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_custody_record, bound by app.binding.StockHoldingBinding. */
public class ItemCustodyRecordBindingImpl extends app.binding.StockHoldingBinding {
    public ItemCustodyRecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
