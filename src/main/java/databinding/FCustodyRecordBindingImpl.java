/*
 * Adds no fields or overrides, so SwipeRecyclerBinding3 receives the component and root view and
 * does all the work.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_custody_record, bound by app.binding.SwipeRecyclerBinding3. */
public class FCustodyRecordBindingImpl extends app.binding.SwipeRecyclerBinding3 {
    public FCustodyRecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
