/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/fragment_five_day, bound by app.binding.FiveDayChartBinding. */
public class FragmentFiveDayBindingImpl extends app.binding.FiveDayChartBinding {
    public FragmentFiveDayBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
