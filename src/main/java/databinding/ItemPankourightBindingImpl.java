/*
 * Adds no members; its constructor passes the component and root straight through to
 * MarketItemBindingImpl, which it extends.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_pankouright, bound by app.binding.MarketItemBindingImpl. */
public class ItemPankourightBindingImpl extends app.binding.MarketItemBindingImpl {
    public ItemPankourightBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
