/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_onedaynew, bound by app.binding.StockChartBinding3. */
public class FOnedaynewBindingImpl extends app.binding.StockChartBinding3 {
    public FOnedaynewBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
