/*
 * Shares StockDetailBinding2 with StockMoredataBindingImpl and only forwards the component and
 * root view to it.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/stock_moredata_en, bound by app.binding.StockDetailBinding2. */
public class StockMoredataEnBindingImpl extends app.binding.StockDetailBinding2 {
    public StockMoredataEnBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
