/*
 * Declares no fields or overrides; IndicatorListBinding receives the component and root view as
 * given.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_allastock, bound by app.binding.IndicatorListBinding. */
public class FAllastockBindingImpl extends app.binding.IndicatorListBinding {
    public FAllastockBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
