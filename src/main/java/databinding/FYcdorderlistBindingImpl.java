/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_ycdorderlist, bound by app.binding.EmptyRecyclerBinding. */
public class FYcdorderlistBindingImpl extends app.binding.EmptyRecyclerBinding {
    public FYcdorderlistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
