/*
 * Adds no members of its own; the constructor passes both arguments unchanged to
 * OrderQueueBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/view_queue, bound by app.binding.OrderQueueBinding. */
public class ViewQueueBindingImpl extends app.binding.OrderQueueBinding {
    public ViewQueueBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
