/*
 * Landscape variant with no code of its own: the constructor forwards component and root view to
 * the parent binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout-land/a_asset_custody, bound by app.binding.TabPagerWithHeadBinding. */
public class AAssetCustodyBindingLandImpl extends app.binding.TabPagerWithHeadBinding {
    public AAssetCustodyBindingLandImpl(DataBindingComponent c, View v) { super(c, v); }
}
