/*
 * Holds a nested BaseHeadBinding, a SlidingTabLayout and a ViewPager for a tabbed screen. The
 * protected constructor forwards the first three arguments to NoVariableBinding and stores each of
 * these once.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class MainTabPagerBinding extends NoVariableBinding {

    public final BaseHeadBinding baseHead;

    /**
     * tabLayout and viewPager are stored separately. Linking the tab strip to the pager is left to
     * the code that uses this binding.
     */
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    protected MainTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  BaseHeadBinding baseHead,
                                  SlidingTabLayout tabLayout,
                                  ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
