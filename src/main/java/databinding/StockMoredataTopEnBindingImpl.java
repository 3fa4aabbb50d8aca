/*
 * Keeps no state; its single constructor passes the component and root view straight to
 * QuoteBinding2, which it extends.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/stock_moredata_top_en, bound by app.binding.QuoteBinding2. */
public class StockMoredataTopEnBindingImpl extends app.binding.QuoteBinding2 {
    public StockMoredataTopEnBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
