/*
 * No state or overrides; the constructor hands the binding component and inflated view to the
 * parent.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_paydetails, bound by app.binding.SelectAmountBinding. */
public class APaydetailsBindingImpl extends app.binding.SelectAmountBinding {
    public APaydetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
