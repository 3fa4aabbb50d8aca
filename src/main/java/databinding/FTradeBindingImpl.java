/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_trade, bound by app.binding.MagicTabBinding. */
public class FTradeBindingImpl extends app.binding.MagicTabBinding {
    public FTradeBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
