/*
 * Wide-screen variant that defines nothing itself; its constructor passes both arguments straight
 * through to the parent class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout-sw600dp/a_asset_custody, bound by app.binding.TabViewPagerBinding4. */
public class AAssetCustodyBindingSw600dpImpl extends app.binding.TabViewPagerBinding4 {
    public AAssetCustodyBindingSw600dpImpl(DataBindingComponent c, View v) { super(c, v); }
}
