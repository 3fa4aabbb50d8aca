/*
 * Has nothing of its own beyond a constructor forwarding the component and root to
 * OrderDetailBinding5.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/rzg_moredata_en, bound by app.binding.OrderDetailBinding5. */
public class RzgMoredataEnBindingImpl extends app.binding.OrderDetailBinding5 {
    public RzgMoredataEnBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
