/*
 * Adds no members; the constructor hands the component and root view on to QuoteBinding3.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/stock_moredata_top, bound by app.binding.QuoteBinding3. */
public class StockMoredataTopBindingImpl extends app.binding.QuoteBinding3 {
    public StockMoredataTopBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
