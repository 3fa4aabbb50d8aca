/*
 * No state here; the constructor delegates both arguments to the parent binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_login, bound by app.binding.LoginBinding2. */
public class ALoginBindingImpl extends app.binding.LoginBinding2 {
    public ALoginBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
