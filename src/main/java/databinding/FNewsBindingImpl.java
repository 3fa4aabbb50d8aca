/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_news, bound by app.binding.SymbolListBinding. */
public class FNewsBindingImpl extends app.binding.SymbolListBinding {
    public FNewsBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
