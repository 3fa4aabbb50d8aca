/*
 * Adds nothing of its own, so StockDetailBinding receives the component and root view and supplies
 * all behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_stock_detail_land, bound by app.binding.StockDetailBinding. */
public class AStockDetailLandBindingImpl extends app.binding.StockDetailBinding {
    public AStockDetailLandBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
