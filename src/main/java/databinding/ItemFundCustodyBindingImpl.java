/*
 * Only passes the binding component and root view to its superclass; all lookup and rebinding is
 * inherited.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_fund_custody, bound by app.binding.StockDetailBinding5. */
public class ItemFundCustodyBindingImpl extends app.binding.StockDetailBinding5 {
    public ItemFundCustodyBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
