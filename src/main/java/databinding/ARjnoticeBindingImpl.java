/*
 * Declares no fields or overrides; the component and root view pass unchanged to RechargeBinding's
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_rjnotice, bound by app.binding.RechargeBinding. */
public class ARjnoticeBindingImpl extends app.binding.RechargeBinding {
    public ARjnoticeBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
