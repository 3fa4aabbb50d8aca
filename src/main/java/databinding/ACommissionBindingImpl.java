/*
 * Thin wrapper around the parent binding, whose constructor passes its two arguments through
 * unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_commission, bound by app.binding.TradeOrderBinding. */
public class ACommissionBindingImpl extends app.binding.TradeOrderBinding {
    public ACommissionBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
