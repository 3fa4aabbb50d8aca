/*
 * Keeps all behaviour in the parent, since the single constructor relays both of its arguments
 * unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_market_refresh, bound by app.binding.MarketBinding2. */
public class AMarketRefreshBindingImpl extends app.binding.MarketBinding2 {
    public AMarketRefreshBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
