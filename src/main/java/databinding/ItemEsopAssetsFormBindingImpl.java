/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_esop_assets_form, bound by app.binding.AssetItemBinding2. */
public class ItemEsopAssetsFormBindingImpl extends app.binding.AssetItemBinding2 {
    public ItemEsopAssetsFormBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
