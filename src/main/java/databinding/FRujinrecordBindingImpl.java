/*
 * Adds no state or behaviour of its own; its constructor passes the component and root view
 * straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/f_rujinrecord, bound by app.binding.AssetsBinding. */
public class FRujinrecordBindingImpl extends app.binding.AssetsBinding {
    public FRujinrecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
