/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_marketcnlist, bound by app.binding.QuoteBinding5. */
public class FMarketcnlistBindingImpl extends app.binding.QuoteBinding5 {
    public FMarketcnlistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
