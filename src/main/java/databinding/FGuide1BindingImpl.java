/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_guide1, bound by app.binding.GridItemsBinding. */
public class FGuide1BindingImpl extends app.binding.GridItemsBinding {
    public FGuide1BindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
