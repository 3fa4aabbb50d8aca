/*
 * Subclass with no state or overrides, whose only constructor passes both of its arguments
 * unchanged to super.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_hosting_details, bound by app.binding.RefreshListLayoutBindingImpl. */
public class AHostingDetailsBindingImpl extends app.binding.RefreshListLayoutBindingImpl {
    public AHostingDetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
