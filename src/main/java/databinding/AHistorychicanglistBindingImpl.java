/*
 * Declares nothing new; the constructor forwards the binding component and root view straight to
 * the parent binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_historychicanglist, bound by app.binding.TabViewPagerBinding2. */
public class AHistorychicanglistBindingImpl extends app.binding.TabViewPagerBinding2 {
    public AHistorychicanglistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
