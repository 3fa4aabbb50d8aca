/*
 * Keeps no fields or overrides; the component and root view go straight to
 * SlidingTabWithHeadBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_xgrg, bound by app.binding.SlidingTabWithHeadBinding. */
public class AXgrgBindingImpl extends app.binding.SlidingTabWithHeadBinding {
    public AXgrgBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
