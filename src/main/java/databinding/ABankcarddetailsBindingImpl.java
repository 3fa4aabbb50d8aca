/*
 * No fields, overrides or logic here: constructing it calls the parent constructor with the same
 * component and root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_bankcarddetails, bound by app.binding.AccountBindingImpl. */
public class ABankcarddetailsBindingImpl extends app.binding.AccountBindingImpl {
    public ABankcarddetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
