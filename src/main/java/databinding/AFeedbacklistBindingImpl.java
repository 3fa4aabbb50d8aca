/*
 * Thin subclass; the constructor delegates the binding component and root view to the parent and
 * adds nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_feedbacklist, bound by app.binding.RecyclerBinding3. */
public class AFeedbacklistBindingImpl extends app.binding.RecyclerBinding3 {
    public AFeedbacklistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
