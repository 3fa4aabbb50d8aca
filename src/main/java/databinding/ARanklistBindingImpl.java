/*
 * Keeps no fields and overrides nothing, so TabPagerHostBinding receives the component and root
 * view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_ranklist, bound by app.binding.TabPagerHostBinding. */
public class ARanklistBindingImpl extends app.binding.TabPagerHostBinding {
    public ARanklistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
