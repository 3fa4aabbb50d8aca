/*
 * Holds an included head binding, two SlidingTabLayouts and one MotionEventViewPager from one
 * layout, each set once by a subclass's constructor. The two tab layouts share the single pager
 * field, so if both are attached to it they show the same pages and current item.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

import views.MotionEventViewPager;

public abstract class DoubleTabPagerBinding extends NoVariableBinding {

    /**
     * baseHead is itself a binding, not a view; the head's views are reached through its own
     * fields.
     */
    public final BaseHeadBinding baseHead;
    public final SlidingTabLayout firstTabLayout;
    public final SlidingTabLayout secondTabLayout;
    public final MotionEventViewPager viewPager;

    protected DoubleTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    BaseHeadBinding baseHead,
                                    SlidingTabLayout firstTabLayout,
                                    SlidingTabLayout secondTabLayout,
                                    MotionEventViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.firstTabLayout = firstTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.viewPager = viewPager;
    }
}
