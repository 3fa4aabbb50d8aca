/*
 * Exposes the views of one large screen as public final fields: a CustomBarChart and a LineChart,
 * two SlidingTabLayouts, three ViewPagers, a SmartRefreshLayout with a ClassicsHeader, three
 * nested BaseMarketBinding panels, a banner CustomIndicator, and many icons and labels. A subclass
 * maps the laid-out views into the constructor arguments. Each argument is copied unchanged into
 * the field of the same name. Nothing here reads, formats or links the views to one another.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.chart.CustomBarChart;
import views.mzbanner.CustomIndicator;

public abstract class DashboardBinding extends NoVariableBinding {

    /**
     * barChart and lineChart are independent charts; data set on one does not reach the other
     * through this class.
     */
    public final CustomBarChart barChart;
    public final ImageView imageView;
    public final LineChart lineChart;
    public final LinearLayout chartContainer;
    public final TextView titleText;
    public final SlidingTabLayout tabLayout;
    public final ClassicsHeader header;
    /**
     * boldTitleText and boldValueText are FakeBoldTextView rather than TextView, so only these two
     * accept that class's own methods.
     */
    public final FakeBoldTextView boldTitleText;
    public final LinearLayout filterLayout;
    /**
     * The three panels are bindings, not views; their views are reached through each panel's own
     * fields.
     */
    public final BaseMarketBinding firstPanel;
    public final BaseMarketBinding secondPanel;
    public final BaseMarketBinding thirdPanel;
    public final CustomIndicator bannerIndicator;
    public final FakeBoldTextView boldValueText;
    public final ImageView arrowIcon;
    public final TextView valueText;
    public final ImageView icon1;
    public final ImageView icon2;
    public final LinearLayout statsLayout;
    public final ImageView icon3;
    public final ImageView icon4;
    /**
     * label1 to label3, value1, value2 and icon1 to icon6 differ only by number. Which on-screen
     * item each one holds is fixed by the order of the subclass's arguments.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final ImageView icon5;
    public final TextView value1;
    public final ImageView icon6;
    public final TextView value2;
    public final ViewPager pager;
    public final SmartRefreshLayout refreshLayout;
    /**
     * tabBar is a second SlidingTabLayout beside tabLayout, and sidePager and bottomPager sit
     * beside pager; nothing here pairs any tab strip with a pager.
     */
    public final SlidingTabLayout tabBar;
    public final ViewPager sidePager;
    public final ViewPager bottomPager;
    public final TextView footerText;

    /**
     * Takes 34 views or bindings after the base arguments, matched only by position. Many of them
     * share a type, so a subclass that swaps two still compiles but fills the wrong fields. No
     * argument is checked for null.
     */
    protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomBarChart barChart,
                               ImageView imageView,
                               LineChart lineChart,
                               LinearLayout chartContainer,
                               TextView titleText,
                               SlidingTabLayout tabLayout,
                               ClassicsHeader header,
                               FakeBoldTextView boldTitleText,
                               LinearLayout filterLayout,
                               BaseMarketBinding firstPanel,
                               BaseMarketBinding secondPanel,
                               BaseMarketBinding thirdPanel,
                               CustomIndicator bannerIndicator,
                               FakeBoldTextView boldValueText,
                               ImageView arrowIcon,
                               TextView valueText,
                               ImageView icon1,
                               ImageView icon2,
                               LinearLayout statsLayout,
                               ImageView icon3,
                               ImageView icon4,
                               TextView label1,
                               TextView label2,
                               TextView label3,
                               ImageView icon5,
                               TextView value1,
                               ImageView icon6,
                               TextView value2,
                               ViewPager pager,
                               SmartRefreshLayout refreshLayout,
                               SlidingTabLayout tabBar,
                               ViewPager sidePager,
                               ViewPager bottomPager,
                               TextView footerText) {
        // The base constructor must run first, so no field of this class is set while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.imageView = imageView;
        this.lineChart = lineChart;
        this.chartContainer = chartContainer;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.header = header;
        this.boldTitleText = boldTitleText;
        this.filterLayout = filterLayout;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.bannerIndicator = bannerIndicator;
        this.boldValueText = boldValueText;
        this.arrowIcon = arrowIcon;
        this.valueText = valueText;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.statsLayout = statsLayout;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.icon5 = icon5;
        this.value1 = value1;
        this.icon6 = icon6;
        this.value2 = value2;
        this.pager = pager;
        this.refreshLayout = refreshLayout;
        this.tabBar = tabBar;
        this.sidePager = sidePager;
        this.bottomPager = bottomPager;
        this.footerText = footerText;
    }
}
