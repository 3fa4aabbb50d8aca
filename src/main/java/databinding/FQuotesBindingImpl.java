/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_quotes, bound by app.binding.StockQuoteBinding. */
public class FQuotesBindingImpl extends app.binding.StockQuoteBinding {
    public FQuotesBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
