/*
 * Inherits every field and binding step, since the constructor only relays the component and view
 * to super.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_bankcard, bound by app.binding.BankCardListBinding. */
public class ABankcardBindingImpl extends app.binding.BankCardListBinding {
    public ABankcardBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
