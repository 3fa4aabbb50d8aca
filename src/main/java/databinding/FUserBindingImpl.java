/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_user, bound by app.binding.StockCommentBindingImpl. */
public class FUserBindingImpl extends app.binding.StockCommentBindingImpl {
    public FUserBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
