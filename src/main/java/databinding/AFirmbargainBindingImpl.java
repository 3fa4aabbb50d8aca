/*
 * Adds no members; its constructor relays the binding component and root view directly to the
 * parent binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_firmbargain, bound by app.binding.StockDetailBinding9. */
public class AFirmbargainBindingImpl extends app.binding.StockDetailBinding9 {
    public AFirmbargainBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
