/*
 * No fields or overrides here; constructing it calls the parent constructor with the same
 * component and view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_markhothy, bound by app.binding.ZdfRankBindingImpl. */
public class AMarkhothyBindingImpl extends app.binding.ZdfRankBindingImpl {
    public AMarkhothyBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
