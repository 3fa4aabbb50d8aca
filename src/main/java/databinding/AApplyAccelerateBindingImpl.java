/*
 * Subclass with no state of its own whose constructor hands the binding component and root view to
 * super unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_apply_accelerate, bound by app.binding.OrderListBinding2. */
public class AApplyAccelerateBindingImpl extends app.binding.OrderListBinding2 {
    public AApplyAccelerateBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
