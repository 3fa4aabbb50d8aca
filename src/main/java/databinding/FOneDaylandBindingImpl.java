/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_one_dayland, bound by app.binding.StockChartBinding2. */
public class FOneDaylandBindingImpl extends app.binding.StockChartBinding2 {
    public FOneDaylandBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
