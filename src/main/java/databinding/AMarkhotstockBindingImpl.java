/*
 * Pure delegation: the constructor hands the component and inflated root view directly to the
 * parent binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_markhotstock, bound by app.binding.TabPagerBinding4. */
public class AMarkhotstockBindingImpl extends app.binding.TabPagerBinding4 {
    public AMarkhotstockBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
