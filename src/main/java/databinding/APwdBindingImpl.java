/*
 * Adds no state or overrides; construction passes the component and root view straight to
 * ResetPasswordBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_pwd, bound by app.binding.ResetPasswordBinding. */
public class APwdBindingImpl extends app.binding.ResetPasswordBinding {
    public APwdBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
