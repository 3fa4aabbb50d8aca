/*
 * Pure pass-through subclass; the constructor gives the binding component and inflated view to the
 * parent unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_bankdetails, bound by app.binding.PaymentInfoBinding. */
public class ABankdetailsBindingImpl extends app.binding.PaymentInfoBinding {
    public ABankdetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
