/*
 * Binds this layout purely through the parent class, since the constructor just passes both
 * arguments to super.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_addbankcard, bound by app.binding.BankAccountBinding. */
public class AAddbankcardBindingImpl extends app.binding.BankAccountBinding {
    public AAddbankcardBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
