/*
 * Thin subclass whose constructor forwards the binding component and root view to the parent
 * unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_persondata, bound by app.binding.AccountInfoBinding. */
public class APersondataBindingImpl extends app.binding.AccountInfoBinding {
    public APersondataBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
