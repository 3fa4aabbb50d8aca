/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_yzmlogin, bound by app.binding.PhoneLoginBinding. */
public class FYzmloginBindingImpl extends app.binding.PhoneLoginBinding {
    public FYzmloginBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
