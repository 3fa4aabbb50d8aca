/*
 * Adds no state or overrides; its constructor forwards the component and root view to
 * AccountPageBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_account_item, bound by app.binding.AccountPageBinding. */
public class FAccountItemBindingImpl extends app.binding.AccountPageBinding {
    public FAccountItemBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
