/*
 * Thin subclass whose constructor relays the component and root view to the parent.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_minewarning, bound by app.binding.TabBinding. */
public class AMinewarningBindingImpl extends app.binding.TabBinding {
    public AMinewarningBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
