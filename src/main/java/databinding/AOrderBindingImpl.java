/*
 * Adds nothing to the parent; the constructor delegates both of its arguments upward.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_order, bound by app.binding.TradeBinding. */
public class AOrderBindingImpl extends app.binding.TradeBinding {
    public AOrderBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
