/*
 * Keeps all behaviour in the parent binding; the single constructor forwards its two arguments and
 * does nothing else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_apply_option, bound by app.binding.AccountDetailBinding. */
public class AApplyOptionBindingImpl extends app.binding.AccountDetailBinding {
    public AApplyOptionBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
