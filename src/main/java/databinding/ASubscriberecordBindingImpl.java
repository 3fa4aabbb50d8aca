/*
 * Declares no fields and overrides nothing; DateFilterListBinding receives the component and root
 * view exactly as given.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_subscriberecord, bound by app.binding.DateFilterListBinding. */
public class ASubscriberecordBindingImpl extends app.binding.DateFilterListBinding {
    public ASubscriberecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
