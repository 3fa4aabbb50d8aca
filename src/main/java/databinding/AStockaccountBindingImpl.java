/*
 * Keeps no fields or overrides; its constructor forwards the component and root view to
 * SegmentTabPagerBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_stockaccount, bound by app.binding.SegmentTabPagerBinding. */
public class AStockaccountBindingImpl extends app.binding.SegmentTabPagerBinding {
    public AStockaccountBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
