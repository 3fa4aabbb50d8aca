/*
 * Adds nothing of its own: the constructor only forwards the component and root view to
 * PushSettingsBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_pushsetting, bound by app.binding.PushSettingsBinding. */
public class APushsettingBindingImpl extends app.binding.PushSettingsBinding {
    public APushsettingBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
