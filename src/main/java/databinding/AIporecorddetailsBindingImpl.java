/*
 * Adds nothing to the parent binding: the constructor passes the component and inflated view
 * upward and stops there.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_iporecorddetails, bound by app.binding.StockOrderBinding. */
public class AIporecorddetailsBindingImpl extends app.binding.StockOrderBinding {
    public AIporecorddetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
