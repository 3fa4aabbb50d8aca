/*
 * Adds nothing beyond a constructor that passes the component and root on to NumberBadgeBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_iporzbs, bound by app.binding.NumberBadgeBinding. */
public class ItemIporzbsBindingImpl extends app.binding.NumberBadgeBinding {
    public ItemIporzbsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
