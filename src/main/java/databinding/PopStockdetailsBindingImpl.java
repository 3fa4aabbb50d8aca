/*
 * Keeps no state of its own; the constructor forwards the component and root view to
 * MarketSummaryBindingImpl, which it extends.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/pop_stockdetails, bound by app.binding.MarketSummaryBindingImpl. */
public class PopStockdetailsBindingImpl extends app.binding.MarketSummaryBindingImpl {
    public PopStockdetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
