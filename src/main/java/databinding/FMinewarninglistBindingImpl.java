/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_minewarninglist, bound by app.binding.RefreshListBinding6. */
public class FMinewarninglistBindingImpl extends app.binding.RefreshListBinding6 {
    public FMinewarninglistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
