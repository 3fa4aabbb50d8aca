/*
 * Holds an included header binding, a SlidingTabLayout and a ViewPager in public final fields, set
 * after NoVariableBinding gets the base arguments.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBinding8 extends NoVariableBinding {
    /**
     * This is a binding object rather than a view, so a subclass must drive its rebinds, as
     * TabViewPagerBinding4 does.
     */
    public final BaseHeadBinding baseHead;

    public final SlidingTabLayout tabLayout;

    public final ViewPager viewPager;

    protected TabPagerBinding8(Object _bindingComponent, View _root, int _localFieldCount
                               , BaseHeadBinding baseHead
                               , SlidingTabLayout tabLayout
                               , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
