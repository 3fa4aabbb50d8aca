/*
 * Keeps no fields or overrides; the component and root view go straight to AssetBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_esop_option, bound by app.binding.AssetBinding. */
public class FEsopOptionBindingImpl extends app.binding.AssetBinding {
    public FEsopOptionBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
