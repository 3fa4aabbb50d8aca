/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_warrants, bound by app.binding.SymbolItemBinding. */
public class FWarrantsBindingImpl extends app.binding.SymbolItemBinding {
    public FWarrantsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
