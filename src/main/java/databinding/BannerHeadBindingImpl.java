/*
 * Adds no state or overrides; the constructor forwards the component and root view to
 * HomeBinding2.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/banner_head, bound by app.binding.HomeBinding2. */
public class BannerHeadBindingImpl extends app.binding.HomeBinding2 {
    public BannerHeadBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
