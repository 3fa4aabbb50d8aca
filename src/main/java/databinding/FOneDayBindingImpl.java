/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_one_day, bound by app.binding.StockChartBinding. */
public class FOneDayBindingImpl extends app.binding.StockChartBinding {
    public FOneDayBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
