/*
 * Relies entirely on the parent binding, with a constructor that forwards both arguments and adds
 * nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_capitalflow, bound by app.binding.ReportListBinding. */
public class ACapitalflowBindingImpl extends app.binding.ReportListBinding {
    public ACapitalflowBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
