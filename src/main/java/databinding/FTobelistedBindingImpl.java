/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_tobelisted, bound by app.binding.RecyclerRefreshBinding2. */
public class FTobelistedBindingImpl extends app.binding.RecyclerRefreshBinding2 {
    public FTobelistedBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
