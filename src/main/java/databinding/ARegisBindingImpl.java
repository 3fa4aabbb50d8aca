/*
 * Adds no state or overrides; its constructor hands the component and root view to
 * RegisterBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_regis, bound by app.binding.RegisterBinding. */
public class ARegisBindingImpl extends app.binding.RegisterBinding {
    public ARegisBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
