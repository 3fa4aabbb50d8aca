/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/head_esop_equity, bound by app.binding.ListEmptyBindingImpl. */
public class HeadEsopEquityBindingImpl extends app.binding.ListEmptyBindingImpl {
    public HeadEsopEquityBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
