/*
 * Gives a tab strip and its pager to every subclass as public final fields set once in the
 * constructor. It extends NoVariableBinding, and the protected constructor forwards the binding
 * component, root and local field count to it before storing the two views.
 */
package databinding;

import android.view.View;

import app.binding.NoVariableBinding;

import com.flyco.tablayout.SlidingTabLayout;

import views.NoScrollViewPager;

/**
 * Base for a tab strip over a pager. Both views are required and are kept final once built.
 */
public abstract class MarketTabPagerBinding extends NoVariableBinding {

    public final SlidingTabLayout tabLayout;
    public final NoScrollViewPager viewPager;

    /**
     * Subclasses pass the tab layout first and the pager second. Swapping them fails at the cast.
     */
    protected MarketTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SlidingTabLayout tabLayout, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
