/*
 * Holds no state of its own; the constructor forwards the component and root to
 * HoldingItemBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_stock_cc, bound by app.binding.HoldingItemBinding. */
public class ItemStockCcBindingImpl extends app.binding.HoldingItemBinding {
    public ItemStockCcBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
