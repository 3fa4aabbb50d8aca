/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_tradeing, bound by app.binding.TradeBinding. */
public class FTradeingBindingImpl extends app.binding.TradeBinding {
    public FTradeingBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
