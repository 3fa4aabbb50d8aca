/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_tixianrecord, bound by app.binding.AssetsBinding3. */
public class FTixianrecordBindingImpl extends app.binding.AssetsBinding3 {
    public FTixianrecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
