/*
 * Keeps no fields or overrides; the component and root view go straight to SlidingTabPagerBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_account, bound by app.binding.SlidingTabPagerBinding. */
public class FAccountBindingImpl extends app.binding.SlidingTabPagerBinding {
    public FAccountBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
