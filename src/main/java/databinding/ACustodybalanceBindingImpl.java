/*
 * Reuses the parent binding as is, with a constructor that simply hands both arguments to super.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_custodybalance, bound by app.binding.EntrustListBinding. */
public class ACustodybalanceBindingImpl extends app.binding.EntrustListBinding {
    public ACustodybalanceBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
