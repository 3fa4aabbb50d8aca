/*
 * Holds no members of its own, and its only constructor passes the component and root view to
 * super.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_oldloginpwd, bound by app.binding.LoginPasswordBinding. */
public class AOldloginpwdBindingImpl extends app.binding.LoginPasswordBinding {
    public AOldloginpwdBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
