/*
 * Keeps no fields or overrides; the constructor hands the component and root view to
 * AccountBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_cfd_account, bound by app.binding.AccountBinding. */
public class FCfdAccountBindingImpl extends app.binding.AccountBinding {
    public FCfdAccountBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
