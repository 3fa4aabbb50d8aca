/*
 * Declares nothing of its own; the constructor passes the component and root view to
 * ThemeSwitchBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_theme, bound by app.binding.ThemeSwitchBinding. */
public class AThemeBindingImpl extends app.binding.ThemeSwitchBinding {
    public AThemeBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
