/*
 * Adds no fields or overrides, so all its behaviour comes from ScrollHeadBinding, which receives
 * the component and root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_rnrdownlistmore, bound by app.binding.ScrollHeadBinding. */
public class ARnrdownlistmoreBindingImpl extends app.binding.ScrollHeadBinding {
    public ARnrdownlistmoreBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
