/*
 * Declares no fields or overrides; the constructor only forwards the component and root view to
 * ProductItemBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_option_apply_record, bound by app.binding.ProductItemBinding. */
public class ItemOptionApplyRecordBindingImpl extends app.binding.ProductItemBinding {
    public ItemOptionApplyRecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
