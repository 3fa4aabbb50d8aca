/*
 * Keeps every field and binding step in the parent, because the constructor only relays the
 * binding component and root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_esop_fund_details, bound by app.binding.TimeSelectBindingImpl. */
public class AEsopFundDetailsBindingImpl extends app.binding.TimeSelectBindingImpl {
    public AEsopFundDetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
