/*
 * Holds an included head binding, a SlidingTabLayout and a NoScrollViewPager from one page layout.
 * All three are set once through a subclass's constructor, so the tab strip and the pager can be
 * reached together.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

import views.NoScrollViewPager;

public abstract class TabNoScrollBinding extends NoVariableBinding {

    public final BaseHeadBinding baseHead;
    public final SlidingTabLayout tabLayout;
    public final NoScrollViewPager viewPager;

    protected TabNoScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 BaseHeadBinding baseHead,
                                 SlidingTabLayout tabLayout,
                                 NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
