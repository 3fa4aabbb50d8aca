/*
 * Adds nothing of its own, so SimpleTextBinding2 receives the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/empty_view, bound by app.binding.SimpleTextBinding2. */
public class EmptyViewBindingImpl extends app.binding.SimpleTextBinding2 {
    public EmptyViewBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
