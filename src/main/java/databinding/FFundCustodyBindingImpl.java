/*
 * Declares no fields or overrides; the constructor passes the component and root view to
 * RefreshListBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_fund_custody, bound by app.binding.RefreshListBinding. */
public class FFundCustodyBindingImpl extends app.binding.RefreshListBinding {
    public FFundCustodyBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
