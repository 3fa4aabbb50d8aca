/*
 * Declares no state or overrides; the component and root view pass unchanged to
 * RefreshListBinding3.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_cfdlist, bound by app.binding.RefreshListBinding3. */
public class FCfdlistBindingImpl extends app.binding.RefreshListBinding3 {
    public FCfdlistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
