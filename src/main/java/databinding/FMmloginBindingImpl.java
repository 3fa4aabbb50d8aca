/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_mmlogin, bound by app.binding.LoginBinding. */
public class FMmloginBindingImpl extends app.binding.LoginBinding {
    public FMmloginBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
