/*
 * Reuses the parent binding unchanged, with a constructor that only passes the component and view
 * upward.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_language, bound by app.binding.ModeSwitchBinding. */
public class ALanguageBindingImpl extends app.binding.ModeSwitchBinding {
    public ALanguageBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
