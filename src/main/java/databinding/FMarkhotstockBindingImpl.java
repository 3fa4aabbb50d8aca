/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_markhotstock, bound by app.binding.RefreshEmptyListBinding. */
public class FMarkhotstockBindingImpl extends app.binding.RefreshEmptyListBinding {
    public FMarkhotstockBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
