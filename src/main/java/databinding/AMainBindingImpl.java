/*
 * Subclass without members whose constructor passes both arguments to the parent.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_main, bound by app.binding.MainTabsBinding. */
public class AMainBindingImpl extends app.binding.MainTabsBinding {
    public AMainBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
