/*
 * Everything is inherited: the one constructor passes the binding component and the root view to
 * super and adds no further setup.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_capitalrecorddetails, bound by app.binding.TransferDetailBinding. */
public class ACapitalrecorddetailsBindingImpl extends app.binding.TransferDetailBinding {
    public ACapitalrecorddetailsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
