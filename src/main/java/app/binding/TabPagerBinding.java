/*
 * Holds a SlidingTabLayout, a ViewPager and a BaseHeadBinding from one layout as public final
 * fields. A subclass constructor sets them once, after the component, root and local field count
 * reach NoVariableBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBinding extends NoVariableBinding {
public final BaseHeadBinding toolbar;
public final SlidingTabLayout tabLayout;
public final ViewPager viewPager;

protected TabPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount
    , BaseHeadBinding toolbar
    , SlidingTabLayout tabLayout
    , ViewPager viewPager
) {
    super(_bindingComponent, _root, _localFieldCount
    );
this.toolbar = toolbar;
this.tabLayout = tabLayout;
this.viewPager = viewPager;
}

}
