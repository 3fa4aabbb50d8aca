/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/header_listed, bound by app.binding.LayoutGridBinding. */
public class HeaderListedBindingImpl extends app.binding.LayoutGridBinding {
    public HeaderListedBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
