/*
 * Adds no state or overrides; the constructor hands the component and root view to ItemBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/base_marketcn, bound by app.binding.ItemBinding. */
public class BaseMarketcnBindingImpl extends app.binding.ItemBinding {
    public BaseMarketcnBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
