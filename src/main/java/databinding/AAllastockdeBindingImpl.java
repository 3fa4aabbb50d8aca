/*
 * Adds no fields or overrides; building one simply runs the parent constructor with the same
 * component and view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_allastockde, bound by app.binding.HomeTabBinding. */
public class AAllastockdeBindingImpl extends app.binding.HomeTabBinding {
    public AAllastockdeBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
