/*
 * Declares no fields or overrides, so MenuListBinding's constructor gets the component and root
 * view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_selectbankaccount, bound by app.binding.MenuListBinding. */
public class ASelectbankaccountBindingImpl extends app.binding.MenuListBinding {
    public ASelectbankaccountBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
