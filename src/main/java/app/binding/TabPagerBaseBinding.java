/*
 * Keeps a SlidingTabLayout and a ViewPager as public final fields, set once by a subclass through
 * the constructor; the tabs are not linked to the pager here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 通用：滑动标签栏 + ViewPager
 */
public abstract class TabPagerBaseBinding extends NoVariableBinding {

    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerBaseBinding(Object bindingComponent, View root, int id,
        SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, id);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
