/*
 * Keeps no state; the single constructor hands the component and root view to QuoteItemBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_ipotodaysub, bound by app.binding.QuoteItemBinding. */
public class ItemIpotodaysubBindingImpl extends app.binding.QuoteItemBinding {
    public ItemIpotodaysubBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
