/*
 * Adds nothing of its own, so StockDetailLayoutBindingImpl handles everything after receiving the
 * component and root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_rzrqdetails, bound by app.binding.StockDetailLayoutBindingImpl. */
public class ARzrqdetailsBindingImpl extends app.binding.StockDetailLayoutBindingImpl {
    public ARzrqdetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
