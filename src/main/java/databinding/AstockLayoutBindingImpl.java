/*
 * Declares no fields or overrides, so DownChartBinding gets the component and root view and
 * supplies all behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/astock_layout, bound by app.binding.DownChartBinding. */
public class AstockLayoutBindingImpl extends app.binding.DownChartBinding {
    public AstockLayoutBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
