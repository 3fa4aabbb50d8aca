/*
 * Pass-through subclass whose constructor hands both arguments to super and does nothing else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_guide, bound by app.binding.BannerBinding2. */
public class AGuideBindingImpl extends app.binding.BannerBinding2 {
    public AGuideBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
