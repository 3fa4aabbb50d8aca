/*
 * Holds final, public references to a FrameLayout, a SegmentTabLayout and a ViewPager. The
 * protected constructor sets each once, after the superclass gets the binding component, root and
 * local field count; nothing here links the tabs to the pager.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * DataBinding实现
 */
public abstract class SegmentTabBinding extends NoVariableBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SegmentTabLayout segmentTabs;
    @NonNull
    public final ViewPager viewPager;

    protected SegmentTabBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , SegmentTabLayout segmentTabs
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.segmentTabs = segmentTabs;
        this.viewPager = viewPager;
    }

}
