/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_listed, bound by app.binding.ListedRvRefreshBinding. */
public class FListedBindingImpl extends app.binding.ListedRvRefreshBinding {
    public FListedBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
