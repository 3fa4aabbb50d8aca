/*
 * Pass-through subclass: building one runs the parent constructor with the same binding component
 * and root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_option_apply_record, bound by app.binding.EmptyListBinding3. */
public class AOptionApplyRecordBindingImpl extends app.binding.EmptyListBinding3 {
    public AOptionApplyRecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
