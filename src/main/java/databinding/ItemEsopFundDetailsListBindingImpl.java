/*
 * Adds no state or behaviour of its own; its one constructor passes the given component and root
 * view straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_esop_fund_details_list, bound by app.binding.AssetRecordBindingImpl. */
public class ItemEsopFundDetailsListBindingImpl extends app.binding.AssetRecordBindingImpl {
    public ItemEsopFundDetailsListBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
