/*
 * Defines no state or overrides, and its constructor hands the component and root view unchanged
 * to the parent class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_capitalrecord, bound by app.binding.TabPagerLayoutBindingImpl. */
public class ACapitalrecordBindingImpl extends app.binding.TabPagerLayoutBindingImpl {
    public ACapitalrecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
