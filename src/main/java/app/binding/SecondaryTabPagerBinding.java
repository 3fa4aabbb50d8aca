/*
 * Abstract holder for a tab screen: an optional head binding, a SlidingTabLayout and a ViewPager,
 * stored once by the constructor for a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class SecondaryTabPagerBinding extends NoVariableBinding {

    /**
     * Nullable, so check it before use; the tab layout and pager are non-null.
     */
    @Nullable
    public final BaseHeadBinding head;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected SecondaryTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding head, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
