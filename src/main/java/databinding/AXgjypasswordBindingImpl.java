/*
 * Declares nothing of its own, so OtpPasswordBinding receives the component and root view as
 * given.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_xgjypassword, bound by app.binding.OtpPasswordBinding. */
public class AXgjypasswordBindingImpl extends app.binding.OtpPasswordBinding {
    public AXgjypasswordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
