/*
 * Holds a nested BaseHeadBinding, a SlidingTabLayout and a ViewPager, the same field shape as
 * MainTabPagerBinding. The protected constructor initializes NoVariableBinding and stores each
 * argument once.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBinding3 extends NoVariableBinding {

    public final BaseHeadBinding baseHead;
    /**
     * The tab strip and pager are stored independently, and the binding does not link them.
     */
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                               BaseHeadBinding baseHead,
                               SlidingTabLayout tabLayout,
                               ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
