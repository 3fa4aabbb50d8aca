/*
 * Declares nothing new: construction forwards the binding component and the inflated root straight
 * to the parent.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_addwarn, bound by app.binding.StockEditBinding. */
public class AAddwarnBindingImpl extends app.binding.StockEditBinding {
    public AAddwarnBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
