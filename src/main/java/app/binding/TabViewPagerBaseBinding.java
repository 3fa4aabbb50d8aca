/*
 * Holds a header binding, an icon, a SlidingTabLayout, a divider View and a ViewPager as public
 * final fields, each copied once from the constructor argument of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 通用：标题栏 + 图标 + 标签分页
 */
public abstract class TabViewPagerBaseBinding extends NoVariableBinding {

    public final BaseHeadBinding titleBar;
    public final ImageView icon;
    public final SlidingTabLayout tabLayout;
    public final View divider;
    public final ViewPager viewPager;

    /**
     * divider accepts any View, so a wrongly chosen widget passed there still compiles.
     */
    protected TabViewPagerBaseBinding(Object bindingComponent, View root, int id,
        BaseHeadBinding titleBar, ImageView icon, SlidingTabLayout tabLayout, View divider,
        ViewPager viewPager) {
        super(bindingComponent, root, id);
        this.titleBar = titleBar;
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
