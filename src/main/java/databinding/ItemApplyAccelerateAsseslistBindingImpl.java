/*
 * Adds no state or behaviour of its own; its one constructor passes the given component and root
 * view straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_apply_accelerate_asseslist, bound by app.binding.AssetItemBinding. */
public class ItemApplyAccelerateAsseslistBindingImpl extends app.binding.AssetItemBinding {
    public ItemApplyAccelerateAsseslistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
