/*
 * Adds no state or overrides; the component and root view go unchanged to SignatureBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_sign, bound by app.binding.SignatureBinding. */
public class ASignBindingImpl extends app.binding.SignatureBinding {
    public ASignBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
