/*
 * Thin wrapper whose constructor delegates the binding component and root view to the parent
 * class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_ipodetails, bound by app.binding.StockDetailBinding6. */
public class AIpodetailsBindingImpl extends app.binding.StockDetailBinding6 {
    public AIpodetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
