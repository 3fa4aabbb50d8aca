/*
 * Adds no fields or overrides; the constructor passes the component and root view to
 * WebViewBinding3 unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_webview_kh, bound by app.binding.WebViewBinding3. */
public class AWebviewKhBindingImpl extends app.binding.WebViewBinding3 {
    public AWebviewKhBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
