/*
 * Declares no fields or overrides; RecyclerTipsBinding receives the component and root view
 * unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_zbzfb, bound by app.binding.RecyclerTipsBinding. */
public class AZbzfbBindingImpl extends app.binding.RecyclerTipsBinding {
    public AZbzfbBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
