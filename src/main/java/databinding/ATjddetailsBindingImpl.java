/*
 * Keeps no fields or overrides; its constructor forwards the component and root view to
 * TradeFormBinding2.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_tjddetails, bound by app.binding.TradeFormBinding2. */
public class ATjddetailsBindingImpl extends app.binding.TradeFormBinding2 {
    public ATjddetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
