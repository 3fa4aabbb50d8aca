/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_kh, bound by app.binding.BannerHomeBinding. */
public class FKhBindingImpl extends app.binding.BannerHomeBinding {
    public FKhBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
