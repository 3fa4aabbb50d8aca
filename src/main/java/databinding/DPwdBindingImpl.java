/*
 * Declares no fields or overrides; the constructor passes the component and root view to
 * PinInputBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/d_pwd, bound by app.binding.PinInputBinding. */
public class DPwdBindingImpl extends app.binding.PinInputBinding {
    public DPwdBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
