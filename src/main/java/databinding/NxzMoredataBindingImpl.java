/*
 * Holds no state; the constructor passes the component and root view straight to
 * ProfitDetailBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/nxz_moredata, bound by app.binding.ProfitDetailBinding. */
public class NxzMoredataBindingImpl extends app.binding.ProfitDetailBinding {
    public NxzMoredataBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
