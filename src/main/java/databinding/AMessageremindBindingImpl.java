/*
 * Declares no state or logic, and its constructor passes the binding component and root view
 * unchanged up to the parent class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_messageremind, bound by app.binding.SwipeEmptyListBinding. */
public class AMessageremindBindingImpl extends app.binding.SwipeEmptyListBinding {
    public AMessageremindBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
