/*
 * Holds seventeen parts of a tabbed layout as public final fields: an ImageView, TextViews,
 * FakeBoldTextViews, two RelativeLayouts, a SlidingTabLayout, a NoScrollViewPager and an
 * AppCompatTextView. A subclass constructor supplies all of them in one call, and only the
 * component, root and local field count go on to NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

import views.FakeBoldTextView;
import views.NoScrollViewPager;

public abstract class TabViewPagerBinding3 extends NoVariableBinding {
public final ImageView backImage;
public final TextView titleText;
public final TextView subtitleText;
public final TextView actionText;
public final TextView moreText;
public final RelativeLayout headerLayout;
public final RelativeLayout contentLayout;
public final SlidingTabLayout tabLayout;
public final FakeBoldTextView boldTitle;
public final TextView countText;
public final NoScrollViewPager viewPager;
/**
 * Typed AppCompatTextView while its neighbours are plain TextView, so a subclass must pass a view
 * of that class here.
 */
public final AppCompatTextView badgeText;
public final FakeBoldTextView boldText1;
public final FakeBoldTextView boldText2;
public final TextView footerText1;
public final TextView footerText2;
public final TextView footerText3;

/**
 * Eight TextView arguments and three FakeBoldTextView ones sit side by side. Swapping two of the
 * same type compiles but stores each view in the other's field.
 */
protected TabViewPagerBinding3(Object _bindingComponent, View _root,
      int _localFieldCount
    , ImageView backImage
    , TextView titleText
    , TextView subtitleText
    , TextView actionText
    , TextView moreText
    , RelativeLayout headerLayout
    , RelativeLayout contentLayout
    , SlidingTabLayout tabLayout
    , FakeBoldTextView boldTitle
    , TextView countText
    , NoScrollViewPager viewPager
    , AppCompatTextView badgeText
    , FakeBoldTextView boldText1
    , FakeBoldTextView boldText2
    , TextView footerText1
    , TextView footerText2
    , TextView footerText3
) {
    super(_bindingComponent, _root, _localFieldCount
    );
this.backImage = backImage;
this.titleText = titleText;
this.subtitleText = subtitleText;
this.actionText = actionText;
this.moreText = moreText;
this.headerLayout = headerLayout;
this.contentLayout = contentLayout;
this.tabLayout = tabLayout;
this.boldTitle = boldTitle;
this.countText = countText;
this.viewPager = viewPager;
this.badgeText = badgeText;
this.boldText1 = boldText1;
this.boldText2 = boldText2;
this.footerText1 = footerText1;
this.footerText2 = footerText2;
this.footerText3 = footerText3;
}

}
