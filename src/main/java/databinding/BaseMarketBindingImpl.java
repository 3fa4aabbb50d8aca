/*
 * Keeps no fields or overrides; the component and root view go straight to StockItemBinding3's
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/base_market, bound by app.binding.StockItemBinding3. */
public class BaseMarketBindingImpl extends app.binding.StockItemBinding3 {
    public BaseMarketBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
