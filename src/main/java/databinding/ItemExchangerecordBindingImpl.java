/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_exchangerecord, bound by app.binding.TransferRecordBinding. */
public class ItemExchangerecordBindingImpl extends app.binding.TransferRecordBinding {
    public ItemExchangerecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
