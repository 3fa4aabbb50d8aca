/*
 * No state or overrides; constructing it runs the parent constructor with the same component and
 * view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_esop_trade, bound by app.binding.MarketBindingImpl. */
public class AEsopTradeBindingImpl extends app.binding.MarketBindingImpl {
    public AEsopTradeBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
