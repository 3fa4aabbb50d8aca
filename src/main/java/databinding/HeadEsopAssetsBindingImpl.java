/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/head_esop_assets, bound by app.binding.AssetDetailBinding. */
public class HeadEsopAssetsBindingImpl extends app.binding.AssetDetailBinding {
    public HeadEsopAssetsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
