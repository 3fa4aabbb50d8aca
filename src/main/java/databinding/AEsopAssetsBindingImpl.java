/*
 * Adds nothing to the parent binding; the constructor passes the component and root view straight
 * through.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_esop_assets, bound by app.binding.SwipeRecyclerBinding. */
public class AEsopAssetsBindingImpl extends app.binding.SwipeRecyclerBinding {
    public AEsopAssetsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
