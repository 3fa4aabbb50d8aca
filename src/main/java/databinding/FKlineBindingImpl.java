/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_kline, bound by app.binding.KLineChartBinding. */
public class FKlineBindingImpl extends app.binding.KLineChartBinding {
    public FKlineBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
