/*
 * All fields and binding steps are inherited, as the constructor only forwards both of its
 * arguments.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_iposubcribe, bound by app.binding.StockIpoBinding. */
public class AIposubcribeBindingImpl extends app.binding.StockIpoBinding {
    public AIposubcribeBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
