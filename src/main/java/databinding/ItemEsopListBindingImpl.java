/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_esop_list, bound by app.binding.MarketItemBinding2. */
public class ItemEsopListBindingImpl extends app.binding.MarketItemBinding2 {
    public ItemEsopListBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
