/*
 * Declares no fields or overrides; NoScrollTabBinding gets the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_rzrq, bound by app.binding.NoScrollTabBinding. */
public class ARzrqBindingImpl extends app.binding.NoScrollTabBinding {
    public ARzrqBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
