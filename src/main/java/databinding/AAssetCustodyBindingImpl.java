/*
 * Adds no members beyond a constructor that passes the component and root view directly to the
 * parent.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_asset_custody, bound by app.binding.MainTabBinding. */
public class AAssetCustodyBindingImpl extends app.binding.MainTabBinding {
    public AAssetCustodyBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
