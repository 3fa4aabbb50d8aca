/*
 * Binds the a_aboutus layout by handing the binding component and root view to SettingsBinding,
 * adding nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_aboutus, bound by app.binding.SettingsBinding. */
public class AAboutusBindingImpl extends app.binding.SettingsBinding {
    public AAboutusBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
