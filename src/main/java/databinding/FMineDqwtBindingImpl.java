/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_mine_dqwt, bound by app.binding.UsListBinding. */
public class FMineDqwtBindingImpl extends app.binding.UsListBinding {
    public FMineDqwtBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
