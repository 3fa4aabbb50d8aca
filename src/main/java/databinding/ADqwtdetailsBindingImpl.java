/*
 * Pass-through subclass: construction delegates the component and root view directly to the parent
 * binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_dqwtdetails, bound by app.binding.TradeDetailBinding. */
public class ADqwtdetailsBindingImpl extends app.binding.TradeDetailBinding {
    public ADqwtdetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
