/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_rqlist, bound by app.binding.TipsListBinding. */
public class FRqlistBindingImpl extends app.binding.TipsListBinding {
    public FRqlistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
