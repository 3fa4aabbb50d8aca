/*
 * Declares nothing beyond a constructor forwarding both arguments to ImageTextBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/tab_view, bound by app.binding.ImageTextBinding. */
public class TabViewBindingImpl extends app.binding.ImageTextBinding {
    public TabViewBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
