/*
 * Declares nothing of its own; the constructor forwards the component and root view to
 * SetPasswordBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_set_password, bound by app.binding.SetPasswordBinding. */
public class ASetPasswordBindingImpl extends app.binding.SetPasswordBinding {
    public ASetPasswordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
