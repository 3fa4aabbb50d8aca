/*
 * Pure delegation: the one constructor hands the binding component and inflated root view to
 * super.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_exchangerecord, bound by app.binding.RecordListBinding. */
public class AExchangerecordBindingImpl extends app.binding.RecordListBinding {
    public AExchangerecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
