/*
 * Holds no state; the constructor only hands the component and root to ThreeTextBinding2.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/wd, bound by app.binding.ThreeTextBinding2. */
public class WdBindingImpl extends app.binding.ThreeTextBinding2 {
    public WdBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
