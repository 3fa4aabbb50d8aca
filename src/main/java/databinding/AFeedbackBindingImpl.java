/*
 * Reuses the parent binding wholesale, with a constructor that only forwards the component and
 * root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_feedback, bound by app.binding.AccountFormBinding. */
public class AFeedbackBindingImpl extends app.binding.AccountFormBinding {
    public AFeedbackBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
