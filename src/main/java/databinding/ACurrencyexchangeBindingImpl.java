/*
 * All view fields and binding steps come from the parent, because the constructor only forwards
 * component and view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_currencyexchange, bound by app.binding.ExchangeBinding. */
public class ACurrencyexchangeBindingImpl extends app.binding.ExchangeBinding {
    public ACurrencyexchangeBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
