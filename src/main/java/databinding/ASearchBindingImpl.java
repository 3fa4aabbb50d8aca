/*
 * Adds no state or overrides; construction passes the component and root view to
 * SearchBindingImpl.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_search, bound by app.binding.SearchBindingImpl. */
public class ASearchBindingImpl extends app.binding.SearchBindingImpl {
    public ASearchBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
