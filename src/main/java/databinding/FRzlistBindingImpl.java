/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_rzlist, bound by app.binding.TipsListBinding2. */
public class FRzlistBindingImpl extends app.binding.TipsListBinding2 {
    public FRzlistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
