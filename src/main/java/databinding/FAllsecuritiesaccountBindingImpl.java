/*
 * Adds nothing of its own, so TabPagerBinding5 gets the component and root view and supplies all
 * behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_allsecuritiesaccount, bound by app.binding.TabPagerBinding5. */
public class FAllsecuritiesaccountBindingImpl extends app.binding.TabPagerBinding5 {
    public FAllsecuritiesaccountBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
