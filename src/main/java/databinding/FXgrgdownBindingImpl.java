/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_xgrgdown, bound by app.binding.PlaceholderBinding. */
public class FXgrgdownBindingImpl extends app.binding.PlaceholderBinding {
    public FXgrgdownBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
