/*
 * Declares no fields or overrides; the constructor forwards the component and root view to
 * MarketDetailBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_sdhq, bound by app.binding.MarketDetailBinding. */
public class ASdhqBindingImpl extends app.binding.MarketDetailBinding {
    public ASdhqBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
