/*
 * Holds final references to the views of a home screen: an app bar, a refresh layout with a
 * classic header, a tab layout, a view pager, a banner indicator, two lists, and a set of labels,
 * values and dividers. A subclass resolves those views and passes them to the constructor once.
 * The class adds nothing beyond storing them, and no field can be reassigned afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.mzbanner.CustomIndicator;

public abstract class HomeBinding extends NoVariableBinding {
    public final AppBarLayout appBar;
    public final CheckBox checkBox;
    public final ClassicsHeader classicsHeader;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final LinearLayout contentLayout;
    /**
     * bannerIndicator is typed to the CustomIndicator from views.mzbanner, so whatever view is
     * supplied here must be that class, not a plain view.
     */
    public final CustomIndicator bannerIndicator;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final SmartRefreshLayout refreshLayout;
    public final CommonTabLayout tabLayout;
    public final TextView titleLabel;
    /**
     * boldTitleText and boldValueText are FakeBoldTextView instances, unlike the plain TextView
     * labels and values below.
     */
    public final FakeBoldTextView boldTitleText;
    public final FakeBoldTextView boldValueText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView value1;
    public final TextView value2;
    public final View divider1;
    public final View divider2;
    public final ViewPager viewPager;
    /**
     * The parameter order differs from the field order. For example, titleText is the sixth
     * argument, right after contentLayout, and titleLabel and subtitleText sit between tabLayout
     * and boldTitleText. A subclass passing views by position must follow this signature, because
     * two TextViews swapped by mistake still compile.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CheckBox checkBox, FrameLayout frameTop, FrameLayout frameBottom, LinearLayout contentLayout
        , TextView titleText, ClassicsHeader classicsHeader, CustomIndicator bannerIndicator, RecyclerView recyclerView1, RecyclerView recyclerView2
        , SmartRefreshLayout refreshLayout, CommonTabLayout tabLayout
        , TextView titleLabel, TextView subtitleText, FakeBoldTextView boldTitleText
        , TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8
        , TextView label9, FakeBoldTextView boldValueText, TextView value1, TextView value2, View divider1, View divider2
        , ViewPager viewPager) {
      // Hands the binding component, the root view and the local field count to the superclass
      // before any field is set.
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appBar;
      this.checkBox = checkBox;
      this.frameTop = frameTop;
      this.frameBottom = frameBottom;
      this.contentLayout = contentLayout;
      this.classicsHeader = classicsHeader;
      this.bannerIndicator = bannerIndicator;
      this.recyclerView1 = recyclerView1;
      this.recyclerView2 = recyclerView2;
      this.refreshLayout = refreshLayout;
      this.tabLayout = tabLayout;
      this.titleText = titleText;
      this.titleLabel = titleLabel;
      this.subtitleText = subtitleText;
      this.boldTitleText = boldTitleText;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.label4 = label4;
      this.label5 = label5;
      this.label6 = label6;
      this.label7 = label7;
      this.label8 = label8;
      this.label9 = label9;
      this.boldValueText = boldValueText;
      this.value1 = value1;
      this.value2 = value2;
      this.divider1 = divider1;
      this.divider2 = divider2;
      this.viewPager = viewPager;
  }
}
