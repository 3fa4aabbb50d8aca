/*
 * Adds no fields or overrides; OtpCodeBinding receives the component and root view unchanged from
 * the constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_setjypassword, bound by app.binding.OtpCodeBinding. */
public class ASetjypasswordBindingImpl extends app.binding.OtpCodeBinding {
    public ASetjypasswordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
