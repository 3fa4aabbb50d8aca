/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_guide3, bound by app.binding.FourChoiceBinding. */
public class FGuide3BindingImpl extends app.binding.FourChoiceBinding {
    public FGuide3BindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
