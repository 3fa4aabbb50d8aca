/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_ycjorderlist, bound by app.binding.TimeFilterBinding. */
public class FYcjorderlistBindingImpl extends app.binding.TimeFilterBinding {
    public FYcjorderlistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
