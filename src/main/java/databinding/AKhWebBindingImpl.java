/*
 * Holds no logic; its single constructor relays the component and root view to the parent binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_kh_web, bound by app.binding.ProgressContentBindingImpl. */
public class AKhWebBindingImpl extends app.binding.ProgressContentBindingImpl {
    public AKhWebBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
