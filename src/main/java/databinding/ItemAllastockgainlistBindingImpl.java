/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_allastockgainlist, bound by app.binding.StockRowBinding. */
public class ItemAllastockgainlistBindingImpl extends app.binding.StockRowBinding {
    public ItemAllastockgainlistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
