/*
 * Adds no state or overrides; the component and root view go straight to TextListBinding's
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_seletebank, bound by app.binding.TextListBinding. */
public class ASeletebankBindingImpl extends app.binding.TextListBinding {
    public ASeletebankBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
