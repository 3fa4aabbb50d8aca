/*
 * No members of its own; building one runs the parent constructor with the same arguments.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_hy, bound by app.binding.ZdfZxjBindingImpl. */
public class AHyBindingImpl extends app.binding.ZdfZxjBindingImpl {
    public AHyBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
