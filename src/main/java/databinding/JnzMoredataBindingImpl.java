/*
 * Has no fields or overrides; the single constructor hands both arguments to DetailPanelBinding
 * unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/jnz_moredata, bound by app.binding.DetailPanelBinding. */
public class JnzMoredataBindingImpl extends app.binding.DetailPanelBinding {
    public JnzMoredataBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
