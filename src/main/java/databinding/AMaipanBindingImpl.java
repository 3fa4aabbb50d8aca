/*
 * Adds nothing of its own; the constructor forwards the binding component and root view to super.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_maipan, bound by app.binding.MarketQueueLayoutBindingImpl. */
public class AMaipanBindingImpl extends app.binding.MarketQueueLayoutBindingImpl {
    public AMaipanBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
