/*
 * Abstract binding base for a tabbed pager screen, holding a SlidingTabLayout, a ViewPager, two
 * RelativeLayouts and three ImageViews in public final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBinding11 extends NoVariableBinding {

    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RelativeLayout layoutLeft;
    @NonNull
    public final RelativeLayout layoutRight;
    @NonNull
    public final SlidingTabLayout simplelayout;
    @NonNull
    public final ImageView tvBack;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Names do not line up: tabLayout fills layoutLeft, kefu fills ivShare, back fills tvBack and
     * pager2 fills viewpager. The order also differs from the field order, so subclasses must
     * follow the parameter list.
     */
    protected TabPagerBinding11(Object _bindingComponent, View root, int l
        , ImageView back
        , RelativeLayout rightLayout
        , RelativeLayout tabLayout
        , ImageView kefu
        , ImageView more
        , SlidingTabLayout indicator
        , ViewPager pager2
        ) {
        super(_bindingComponent, root, l );
        this.tvBack = back;
        this.layoutRight = rightLayout;
        this.layoutLeft = tabLayout;
        this.ivShare = kefu;
        this.ivMore = more;
        this.simplelayout = indicator;
        this.viewpager = pager2;
    }

}
