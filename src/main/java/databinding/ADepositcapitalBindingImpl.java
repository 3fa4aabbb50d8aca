/*
 * No overrides or state here; the single constructor forwards the binding component and inflated
 * root view to the parent.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_depositcapital, bound by app.binding.SwipeRecyclerBinding4. */
public class ADepositcapitalBindingImpl extends app.binding.SwipeRecyclerBinding4 {
    public ADepositcapitalBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
