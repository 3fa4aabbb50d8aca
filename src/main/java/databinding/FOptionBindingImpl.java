/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_option, bound by app.binding.MainTabBinding2. */
public class FOptionBindingImpl extends app.binding.MainTabBinding2 {
    public FOptionBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
