/*
 * Has no fields or overrides; it only forwards the component and root to NumPriceItemBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_iponum, bound by app.binding.NumPriceItemBinding. */
public class ItemIponumBindingImpl extends app.binding.NumPriceItemBinding {
    public ItemIponumBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
