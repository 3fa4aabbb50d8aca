/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_hq, bound by app.binding.MagicIndicatorBinding. */
public class FHqBindingImpl extends app.binding.MagicIndicatorBinding {
    public FHqBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
