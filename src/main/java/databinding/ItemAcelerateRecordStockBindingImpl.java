/*
 * Adds no state or behaviour of its own; its one constructor passes the given component and root
 * view straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_acelerate_record_stock, bound by app.binding.TimedNumberBinding. */
public class ItemAcelerateRecordStockBindingImpl extends app.binding.TimedNumberBinding {
    public ItemAcelerateRecordStockBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
