/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_optionallist, bound by app.binding.StockInfoBinding. */
public class FOptionallistBindingImpl extends app.binding.StockInfoBinding {
    public FOptionallistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
