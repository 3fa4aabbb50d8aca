/*
 * Adds no fields or overrides; its one constructor hands the component and root to
 * IconItemBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_globalcontent, bound by app.binding.IconItemBinding. */
public class ItemGlobalcontentBindingImpl extends app.binding.IconItemBinding {
    public ItemGlobalcontentBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
