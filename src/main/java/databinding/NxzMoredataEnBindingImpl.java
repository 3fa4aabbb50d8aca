/*
 * Declares nothing but a constructor that forwards the component and root to StockDetailBinding8.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/nxz_moredata_en, bound by app.binding.StockDetailBinding8. */
public class NxzMoredataEnBindingImpl extends app.binding.StockDetailBinding8 {
    public NxzMoredataEnBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
