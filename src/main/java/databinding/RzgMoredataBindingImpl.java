/*
 * Declares no fields or overrides; both constructor arguments go unchanged to
 * ProductDetailBindingImpl.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/rzg_moredata, bound by app.binding.ProductDetailBindingImpl. */
public class RzgMoredataBindingImpl extends app.binding.ProductDetailBindingImpl {
    public RzgMoredataBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
