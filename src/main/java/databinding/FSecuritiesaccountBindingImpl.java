/*
 * Adds no state or behaviour of its own; its one constructor passes the component and root view
 * straight to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_securitiesaccount, bound by app.binding.AssetsBinding2. */
public class FSecuritiesaccountBindingImpl extends app.binding.AssetsBinding2 {
    public FSecuritiesaccountBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
