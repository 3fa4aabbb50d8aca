/*
 * All behaviour is inherited, since construction just forwards the component and root view to the
 * parent class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_find_password, bound by app.binding.FindPasswordBinding. */
public class AFindPasswordBindingImpl extends app.binding.FindPasswordBinding {
    public AFindPasswordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
