/*
 * Reuses the parent binding unchanged; the constructor only forwards the binding component and
 * root view upward.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_accelerate_record, bound by app.binding.EmptyListBinding. */
public class AAccelerateRecordBindingImpl extends app.binding.EmptyListBinding {
    public AAccelerateRecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
