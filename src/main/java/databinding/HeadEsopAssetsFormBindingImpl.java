/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/head_esop_assets_form, bound by app.binding.AssetSummaryBinding. */
public class HeadEsopAssetsFormBindingImpl extends app.binding.AssetSummaryBinding {
    public HeadEsopAssetsFormBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
