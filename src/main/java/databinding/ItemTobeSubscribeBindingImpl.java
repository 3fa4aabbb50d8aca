/*
 * Declares no state or overrides; the constructor only forwards the component and root view to
 * SubscribeRowBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_tobe_subscribe, bound by app.binding.SubscribeRowBinding. */
public class ItemTobeSubscribeBindingImpl extends app.binding.SubscribeRowBinding {
    public ItemTobeSubscribeBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
