/*
 * Adds no state or overrides; the constructor hands the component and root view to
 * OrderFormBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_submit_custody, bound by app.binding.OrderFormBinding. */
public class ASubmitCustodyBindingImpl extends app.binding.OrderFormBinding {
    public ASubmitCustodyBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
