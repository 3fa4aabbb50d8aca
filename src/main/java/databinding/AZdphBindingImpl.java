/*
 * Adds nothing of its own; the constructor hands the component and root view to
 * ExchangeListBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_zdph, bound by app.binding.ExchangeListBinding. */
public class AZdphBindingImpl extends app.binding.ExchangeListBinding {
    public AZdphBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
