/*
 * Has no fields or overrides; the constructor forwards the component and root view to
 * DepthPanelBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/view_pan_kou, bound by app.binding.DepthPanelBinding. */
public class ViewPanKouBindingImpl extends app.binding.DepthPanelBinding {
    public ViewPanKouBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
