/*
 * Shares its superclass with f_securitiesaccount; the constructor forwards the component and root
 * view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_zj, bound by app.binding.AssetsBinding2. */
public class FZjBindingImpl extends app.binding.AssetsBinding2 {
    public FZjBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
