/*
 * Adds no state or overrides; BankWithdrawBinding receives the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_tixian, bound by app.binding.BankWithdrawBinding. */
public class ATixianBindingImpl extends app.binding.BankWithdrawBinding {
    public ATixianBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
