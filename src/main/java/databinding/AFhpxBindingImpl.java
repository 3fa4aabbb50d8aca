/*
 * Holds no fields or logic, and its constructor passes both arguments up to the parent.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_fhpx, bound by app.binding.SwipeRecyclerBinding2. */
public class AFhpxBindingImpl extends app.binding.SwipeRecyclerBinding2 {
    public AFhpxBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
