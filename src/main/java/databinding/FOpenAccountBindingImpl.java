/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_open_account, bound by app.binding.VideoCardBindingImpl. */
public class FOpenAccountBindingImpl extends app.binding.VideoCardBindingImpl {
    public FOpenAccountBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
