/*
 * Holds final, public references to a nested BaseHeadBinding toolbar, a SlidingTabLayout and a
 * NoScrollViewPager. The protected constructor sets each once, after the binding component, root
 * and local field count go to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

import views.NoScrollViewPager;

/**
 * DataBinding实现
 */
public abstract class TabPagerBinding2 extends NoVariableBinding {

    @NonNull
    public final BaseHeadBinding toolbar;
    @NonNull
    public final SlidingTabLayout slidingTabs;
    @NonNull
    public final NoScrollViewPager pager;

    protected TabPagerBinding2(Object bindingComponent, View root, int localFieldCount
        , BaseHeadBinding toolbar
        , SlidingTabLayout slidingTabs
        , NoScrollViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.slidingTabs = slidingTabs;
        this.pager = pager;
    }

}
