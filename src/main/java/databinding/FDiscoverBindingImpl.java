/*
 * Declares nothing of its own; the constructor forwards the component and root view to
 * HomeNewsBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_discover, bound by app.binding.HomeNewsBinding. */
public class FDiscoverBindingImpl extends app.binding.HomeNewsBinding {
    public FDiscoverBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
