/*
 * Keeps nothing of its own; its constructor passes the component and root on to
 * StockDetailBinding7.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_tobelisted, bound by app.binding.StockDetailBinding7. */
public class ItemTobelistedBindingImpl extends app.binding.StockDetailBinding7 {
    public ItemTobelistedBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
