/*
 * Relies entirely on the parent, since the constructor just relays the component and root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_html_view, bound by app.binding.WebViewBinding2. */
public class AHtmlViewBindingImpl extends app.binding.WebViewBinding2 {
    public AHtmlViewBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
