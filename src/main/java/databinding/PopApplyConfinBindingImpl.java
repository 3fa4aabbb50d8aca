/*
 * Has no fields or overrides; the constructor hands the component and root view on to
 * ConfirmDialogBinding unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/pop_apply_confin, bound by app.binding.ConfirmDialogBinding. */
public class PopApplyConfinBindingImpl extends app.binding.ConfirmDialogBinding {
    public PopApplyConfinBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
