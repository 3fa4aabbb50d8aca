/*
 * Adds no fields or binding logic; the constructor forwards the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_webview, bound by app.binding.WebPageBinding. */
public class FWebviewBindingImpl extends app.binding.WebPageBinding {
    public FWebviewBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
