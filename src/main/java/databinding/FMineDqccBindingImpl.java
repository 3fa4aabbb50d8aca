/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_mine_dqcc, bound by app.binding.HoldingListBinding. */
public class FMineDqccBindingImpl extends app.binding.HoldingListBinding {
    public FMineDqccBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
