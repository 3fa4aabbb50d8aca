/*
 * Shares its superclass with f_market and adds nothing; the constructor forwards the component and
 * root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_marketdown, bound by app.binding.TabPagerBinding10. */
public class FMarketdownBindingImpl extends app.binding.TabPagerBinding10 {
    public FMarketdownBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
