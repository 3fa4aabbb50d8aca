/*
 * Keeps no fields and overrides nothing; TradeTabPagerBinding receives the component and root view
 * exactly as given.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_securitiesaccount, bound by app.binding.TradeTabPagerBinding. */
public class ASecuritiesaccountBindingImpl extends app.binding.TradeTabPagerBinding {
    public ASecuritiesaccountBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
