/*
 * Declares no fields or overrides; the component and root view pass unchanged to
 * BilingualTabBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_stock_detail, bound by app.binding.BilingualTabBinding. */
public class AStockDetailBindingImpl extends app.binding.BilingualTabBinding {
    public AStockDetailBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
