/*
 * Gathers typed references to the views of a market page: two charts from the MPAndroidChart
 * library, two sliding tab strips with two ViewPagers, a SmartRefreshLayout with a ClassicsHeader,
 * and several nested bindings for repeated rows and panels. The protected constructor sends the
 * binding component, root and local field count to NoVariableBinding, then stores each argument in
 * a final field. The ItemRowBinding, BaseMarketBinding and QuadLabelBinding fields are bindings
 * rather than views, so their widgets sit one level down.
 */
package app.binding;

import android.widget.TextView;

public abstract class MarketPageBinding extends NoVariableBinding {

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout tabLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout chartLayout;

  /**
   * Both chart types are stored; which one is shown or filled with data is decided by the code
   * that uses this binding.
   */
  @androidx.annotation.NonNull
  public final com.github.mikephil.charting.charts.LineChart lineChart;

  @androidx.annotation.NonNull
  public final com.github.mikephil.charting.charts.CombinedChart combinedChart;

  /**
   * priceItem, volumeItem, openItem and closeItem all share the ItemRowBinding type, so a swapped
   * constructor argument would still compile and put data in the wrong row.
   */
  @androidx.annotation.NonNull
  public final ItemRowBinding priceItem;

  @androidx.annotation.NonNull
  public final ItemRowBinding volumeItem;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final TextView highText;

  @androidx.annotation.NonNull
  public final TextView lowText;

  @androidx.annotation.NonNull
  public final ItemRowBinding openItem;

  @androidx.annotation.NonNull
  public final ItemRowBinding closeItem;

  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.header.ClassicsHeader header;

  /**
   * indexOne, indexTwo and indexThree are three BaseMarketBinding panels, reached by name rather
   * than by index.
   */
  @androidx.annotation.NonNull
  public final BaseMarketBinding indexOne;

  @androidx.annotation.NonNull
  public final BaseMarketBinding indexTwo;

  @androidx.annotation.NonNull
  public final BaseMarketBinding indexThree;

  @androidx.annotation.NonNull
  public final QuadLabelBinding tradeInfo;

  @androidx.annotation.NonNull
  public final android.widget.ImageView backImage;

  @androidx.annotation.NonNull
  public final android.widget.ImageView shareImage;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView starImage;

  /**
   * footer is filled from the constructor parameter named labelItem; the two names differ but hold
   * the same QuadLabelBinding.
   */
  @androidx.annotation.NonNull
  public final QuadLabelBinding footer;

  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * tabStrip and subTabStrip are paired with pager and subPager by name only; this class does not
   * connect any strip to any pager.
   */
  @androidx.annotation.NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabStrip;

  @androidx.annotation.NonNull
  public final com.flyco.tablayout.SlidingTabLayout subTabStrip;

  @androidx.annotation.NonNull
  public final TextView codeText;

  @androidx.annotation.NonNull
  public final views.FakeBoldTextView boldOne;

  @androidx.annotation.NonNull
  public final views.FakeBoldTextView boldTwo;

  @androidx.annotation.NonNull
  public final views.FakeBoldTextView boldThree;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @androidx.annotation.NonNull
  public final androidx.viewpager.widget.ViewPager subPager;

/**
 * The only argument whose name differs from its field is labelItem, which is stored in footer.
 */
protected MarketPageBinding(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  TextView titleText,
  android.widget.LinearLayout tabLayout,
  android.widget.LinearLayout chartLayout,
  com.github.mikephil.charting.charts.LineChart lineChart,
  com.github.mikephil.charting.charts.CombinedChart combinedChart,
  ItemRowBinding priceItem,
  ItemRowBinding volumeItem,
  android.view.View divider,
  TextView highText,
  TextView lowText,
  ItemRowBinding openItem,
  ItemRowBinding closeItem,
  com.scwang.smart.refresh.header.ClassicsHeader header,
  BaseMarketBinding indexOne,
  BaseMarketBinding indexTwo,
  BaseMarketBinding indexThree,
  QuadLabelBinding tradeInfo,
  android.widget.ImageView backImage,
  android.widget.ImageView shareImage,
  TextView nameText,
  android.widget.ImageView starImage,
  QuadLabelBinding labelItem,
  com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
  com.flyco.tablayout.SlidingTabLayout tabStrip,
  com.flyco.tablayout.SlidingTabLayout subTabStrip,
  TextView codeText,
  views.FakeBoldTextView boldOne,
  views.FakeBoldTextView boldTwo,
  views.FakeBoldTextView boldThree,
  TextView timeText,
  TextView dateText,
  androidx.viewpager.widget.ViewPager pager,
  androidx.viewpager.widget.ViewPager subPager
) {
  // Initialises NoVariableBinding with the binding component, root and local field count before
  // any field here is written.
  super(bindingComponent, root_, localFieldCount);
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.chartLayout = chartLayout;
    this.lineChart = lineChart;
    this.combinedChart = combinedChart;
    this.priceItem = priceItem;
    this.volumeItem = volumeItem;
    this.divider = divider;
    this.highText = highText;
    this.lowText = lowText;
    this.openItem = openItem;
    this.closeItem = closeItem;
    this.header = header;
    this.indexOne = indexOne;
    this.indexTwo = indexTwo;
    this.indexThree = indexThree;
    this.tradeInfo = tradeInfo;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.nameText = nameText;
    this.starImage = starImage;
    this.footer = labelItem;
    this.refreshLayout = refreshLayout;
    this.tabStrip = tabStrip;
    this.subTabStrip = subTabStrip;
    this.codeText = codeText;
    this.boldOne = boldOne;
    this.boldTwo = boldTwo;
    this.boldThree = boldThree;
    this.timeText = timeText;
    this.dateText = dateText;
    this.pager = pager;
    this.subPager = subPager;
  }

}
