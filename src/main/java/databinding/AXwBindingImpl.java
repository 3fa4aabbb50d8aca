/*
 * Adds no state or overrides; its constructor forwards the component and root view to
 * RecyclerListBinding3.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_xw, bound by app.binding.RecyclerListBinding3. */
public class AXwBindingImpl extends app.binding.RecyclerListBinding3 {
    public AXwBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
