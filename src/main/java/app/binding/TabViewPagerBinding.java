/*
 * Holds an included head binding, a SlidingTabLayout and a standard ViewPager, stored once in
 * final fields by a subclass's constructor so the tab strip and pager can be used together.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabViewPagerBinding extends NoVariableBinding {

    public final BaseHeadBinding baseHead;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  BaseHeadBinding baseHead,
                                  SlidingTabLayout tabLayout,
                                  ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
