/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_allastockzjjlxlist, bound by app.binding.StockItemBinding2. */
public class ItemAllastockzjjlxlistBindingImpl extends app.binding.StockItemBinding2 {
    public ItemAllastockzjjlxlistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
