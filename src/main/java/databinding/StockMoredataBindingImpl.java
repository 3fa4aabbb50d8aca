/*
 * Forwards the component and root to StockDetailBinding2, the superclass
 * StockMoredataEnBindingImpl also uses, and adds nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/stock_moredata, bound by app.binding.StockDetailBinding2. */
public class StockMoredataBindingImpl extends app.binding.StockDetailBinding2 {
    public StockMoredataBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
