/*
 * Adds no state or overrides; SimpleListBinding receives the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_esop_assets, bound by app.binding.SimpleListBinding. */
public class FEsopAssetsBindingImpl extends app.binding.SimpleListBinding {
    public FEsopAssetsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
