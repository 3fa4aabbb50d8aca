/*
 * Has no fields or overrides; the constructor hands both arguments on to StockOrderBindingImpl
 * unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_stock_wt, bound by app.binding.StockOrderBindingImpl. */
public class ItemStockWtBindingImpl extends app.binding.StockOrderBindingImpl {
    public ItemStockWtBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
