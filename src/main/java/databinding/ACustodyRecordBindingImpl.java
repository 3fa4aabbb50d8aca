/*
 * Declares no members of its own; building one runs the parent constructor with the same component
 * and root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_custody_record, bound by app.binding.TabViewPagerFragmentBinding. */
public class ACustodyRecordBindingImpl extends app.binding.TabViewPagerFragmentBinding {
    public ACustodyRecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
