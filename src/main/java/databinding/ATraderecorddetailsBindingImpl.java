/*
 * Declares no fields or overrides, so OrderDetailBinding3 gets the component and root view and
 * supplies all behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_traderecorddetails, bound by app.binding.OrderDetailBinding3. */
public class ATraderecorddetailsBindingImpl extends app.binding.OrderDetailBinding3 {
    public ATraderecorddetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
