/*
 * Adds no members; its one constructor passes both arguments to OrderConfirmBinding and inherits
 * everything else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/pop_custody, bound by app.binding.OrderConfirmBinding. */
public class PopCustodyBindingImpl extends app.binding.OrderConfirmBinding {
    public PopCustodyBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
