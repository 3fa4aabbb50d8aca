/*
 * Adds nothing but a constructor that passes the component and root view to StockItemBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_subscribe, bound by app.binding.StockItemBinding. */
public class ItemSubscribeBindingImpl extends app.binding.StockItemBinding {
    public ItemSubscribeBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
