/*
 * Pass-through subclass that hands the binding component and root view to super.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_jsyzm, bound by app.binding.OtpBinding. */
public class AJsyzmBindingImpl extends app.binding.OtpBinding {
    public AJsyzmBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
