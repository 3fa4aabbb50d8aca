/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_zc, bound by app.binding.AssetOverviewBinding. */
public class FZcBindingImpl extends app.binding.AssetOverviewBinding {
    public FZcBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
