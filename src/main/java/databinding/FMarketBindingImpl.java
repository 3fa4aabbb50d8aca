/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_market, bound by app.binding.TabPagerBinding10. */
public class FMarketBindingImpl extends app.binding.TabPagerBinding10 {
    public FMarketBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
