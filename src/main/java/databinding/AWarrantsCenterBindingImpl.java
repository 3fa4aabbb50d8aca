/*
 * Declares no fields or overrides; the component and root view go straight to SearchBinding's
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_warrants_center, bound by app.binding.SearchBinding. */
public class AWarrantsCenterBindingImpl extends app.binding.SearchBinding {
    public AWarrantsCenterBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
