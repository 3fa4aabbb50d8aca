/*
 * Holds a title bar binding, a SlidingTabLayout and the ViewPager it sits over, all assigned once
 * in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Typed references for a tab strip over a pager under the included base_head title bar.
 */
public abstract class ViewPagerTabBinding extends NoVariableBinding {

    public final BaseHeadBinding titleBar;
    /**
     * The tab strip and the pager are separate references; the tabs follow page changes only after
     * code links the two.
     */
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     */
    protected ViewPagerTabBinding(Object bindingComponent, View root, int localFieldCount
            , BaseHeadBinding titleBar, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
