/*
 * Declares no fields or overrides; its constructor passes the component and root view to
 * SettingsBinding2.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_setting, bound by app.binding.SettingsBinding2. */
public class ASettingBindingImpl extends app.binding.SettingsBinding2 {
    public ASettingBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
