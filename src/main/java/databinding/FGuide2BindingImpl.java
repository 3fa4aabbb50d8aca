/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_guide2, bound by app.binding.ItemCardBinding. */
public class FGuide2BindingImpl extends app.binding.ItemCardBinding {
    public FGuide2BindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
