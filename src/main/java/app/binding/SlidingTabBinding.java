/*
 * Holds final, public references to a SlidingTabLayout and a ViewPager. The protected constructor
 * stores them once, after the superclass receives the binding component, root and local field
 * count; nothing here connects the two.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * DataBinding实现
 */
public abstract class SlidingTabBinding extends NoVariableBinding {

    @NonNull
    public final SlidingTabLayout slidingTabs;
    @NonNull
    public final ViewPager viewPager;

    protected SlidingTabBinding(Object bindingComponent, View root, int localFieldCount
        , SlidingTabLayout slidingTabs
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.slidingTabs = slidingTabs;
        this.viewPager = viewPager;
    }

}
