/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_esop_equity_list, bound by app.binding.StockRowBinding2. */
public class ItemEsopEquityListBindingImpl extends app.binding.StockRowBinding2 {
    public ItemEsopEquityListBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
