/*
 * Defines no fields or overrides, and construction forwards both arguments directly to the parent
 * class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_klinewebview, bound by app.binding.WebViewBinding4. */
public class AKlinewebviewBindingImpl extends app.binding.WebViewBinding4 {
    public AKlinewebviewBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
