/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_marketcn, bound by app.binding.MarketPageBinding2. */
public class FMarketcnBindingImpl extends app.binding.MarketPageBinding2 {
    public FMarketcnBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
