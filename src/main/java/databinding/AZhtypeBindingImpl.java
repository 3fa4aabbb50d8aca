/*
 * Keeps no fields or overrides; the component and root view pass unchanged to EmptyListBinding2.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_zhtype, bound by app.binding.EmptyListBinding2. */
public class AZhtypeBindingImpl extends app.binding.EmptyListBinding2 {
    public AZhtypeBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
