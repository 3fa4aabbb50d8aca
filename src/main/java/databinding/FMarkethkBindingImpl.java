/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_markethk, bound by app.binding.MarketBinding. */
public class FMarkethkBindingImpl extends app.binding.MarketBinding {
    public FMarkethkBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
