/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_xgrg, bound by app.binding.RecyclerEmptyBinding. */
public class FXgrgBindingImpl extends app.binding.RecyclerEmptyBinding {
    public FXgrgBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
