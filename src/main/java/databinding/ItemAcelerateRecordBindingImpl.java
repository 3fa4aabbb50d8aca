/*
 * Adds no state or behaviour of its own; its one constructor passes the given component and root
 * view straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_acelerate_record, bound by app.binding.AccelerateTimeBindingImpl. */
public class ItemAcelerateRecordBindingImpl extends app.binding.AccelerateTimeBindingImpl {
    public ItemAcelerateRecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
