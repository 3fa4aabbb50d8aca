/*
 * All fields and binding steps come from the parent; the constructor simply forwards both of its
 * arguments.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_newphone, bound by app.binding.PhoneLoginBinding3. */
public class ANewphoneBindingImpl extends app.binding.PhoneLoginBinding3 {
    public ANewphoneBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
