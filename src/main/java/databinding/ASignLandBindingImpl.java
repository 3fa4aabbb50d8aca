/*
 * Keeps no fields and overrides nothing; the constructor hands the component and root view to
 * SignDialogBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_sign_land, bound by app.binding.SignDialogBinding. */
public class ASignLandBindingImpl extends app.binding.SignDialogBinding {
    public ASignLandBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
