/*
 * Subclass without members of its own; construction just delegates the component and root view to
 * the parent.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_cfdlist, bound by app.binding.TabPagerBindingImpl. */
public class ACfdlistBindingImpl extends app.binding.TabPagerBindingImpl {
    public ACfdlistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
