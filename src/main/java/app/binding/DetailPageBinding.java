/*
 * Holds typed references to the many views of a detail page: price and change texts, high, low,
 * open and close texts, three RecyclerViews, a ScrollView, a SmartRefreshLayout with a
 * ClassicsHeader, and assorted layouts, images and dividers. A concrete subclass finds and casts
 * each view and passes it to the protected constructor. That constructor first hands the binding
 * component, root and local field count to NoVariableBinding, then stores each view in a final
 * public field. The class itself sets no text, visibility or listener.
 */
package app.binding;

import android.widget.TextView;

/**
 * Abstract, so it exists only through a subclass that supplies every view listed below.
 */
public abstract class DetailPageBinding extends NoVariableBinding {

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconImage;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout headerLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout detailLayout;

  /**
   * priceText, changeText, volumeText and amountText are plain TextViews. The binding holds no
   * formatting, so any number shown in them is set by the callers.
   */
  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView arrowImage;

  @androidx.annotation.NonNull
  public final TextView changeText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView flagImage;

  @androidx.annotation.NonNull
  public final TextView volumeText;

  @androidx.annotation.NonNull
  public final TextView amountText;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout bottomLayout;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout actionLayout;

  /**
   * divider, separator, lineView and shadowView are typed only as android.view.View, so they offer
   * no widget-specific methods without a cast.
   */
  @androidx.annotation.NonNull
  public final android.view.View divider;

  /**
   * listView, gridView and tagList are three separate RecyclerViews. Each one needs its own
   * adapter and layout manager, set by the caller, before it shows any items.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout statsLayout;

  @androidx.annotation.NonNull
  public final TextView scoreText;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout leftLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rightLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView badgeImage;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout badgeLayout;

  @androidx.annotation.NonNull
  public final TextView highText;

  @androidx.annotation.NonNull
  public final TextView lowText;

  /**
   * header is a ClassicsHeader from the SmartRefresh library, held as its own field beside
   * refreshLayout.
   */
  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.header.ClassicsHeader header;

  @androidx.annotation.NonNull
  public final TextView openText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView logoImage;

  /**
   * closeText and closeImage are different views with similar names, so they are easy to mix up
   * when editing callers.
   */
  @androidx.annotation.NonNull
  public final TextView closeText;

  @androidx.annotation.NonNull
  public final TextView prevText;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout tabLayout;

  @androidx.annotation.NonNull
  public final TextView nextText;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout footerLayout;

  @androidx.annotation.NonNull
  public final android.view.View separator;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView gridView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout gridLayout;

  /**
   * upImage, downImage and flatImage are three separate images. The binding keeps all three and
   * leaves any choice among them to callers.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView upImage;

  @androidx.annotation.NonNull
  public final android.widget.ImageView downImage;

  @androidx.annotation.NonNull
  public final android.widget.ImageView flatImage;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout pointLayout;

  @androidx.annotation.NonNull
  public final TextView pointText;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout noticeLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout tradeLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView rankImage;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout searchLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout menuLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView menuImage;

  /**
   * scrollView and refreshLayout are both stored here, but this class neither nests them nor links
   * them.
   */
  @androidx.annotation.NonNull
  public final android.widget.ScrollView scrollView;

  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * boldOne and boldTwo are declared as views.FakeBoldTextView, so that class's own members are
   * available without a cast.
   */
  @androidx.annotation.NonNull
  public final views.FakeBoldTextView boldOne;

  @androidx.annotation.NonNull
  public final TextView tipText;

  @androidx.annotation.NonNull
  public final TextView subText;

  @androidx.annotation.NonNull
  public final views.FakeBoldTextView boldTwo;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView closeImage;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final TextView unitText;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout priceLayout;

  /**
   * hintText, tipText and labelText are separate plain TextViews; the binding gives none of them
   * any content.
   */
  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout extraLayout;

  @androidx.annotation.NonNull
  public final android.view.View lineView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView tagList;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout bottomBar;

  @androidx.annotation.NonNull
  public final android.view.View shadowView;

/**
 * Every parameter is matched by position. Many share the TextView, ImageView, LinearLayout or
 * RelativeLayout type, so a misplaced argument still compiles and binds the wrong view to a field.
 */
protected DetailPageBinding(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  TextView titleText,
  android.widget.ImageView iconImage,
  android.widget.RelativeLayout headerLayout,
  android.widget.LinearLayout infoLayout,
  android.widget.LinearLayout detailLayout,
  TextView priceText,
  android.widget.ImageView arrowImage,
  TextView changeText,
  android.widget.ImageView flagImage,
  TextView volumeText,
  TextView amountText,
  android.widget.RelativeLayout bottomLayout,
  TextView timeText,
  android.widget.RelativeLayout actionLayout,
  android.view.View divider,
  androidx.recyclerview.widget.RecyclerView listView,
  android.widget.LinearLayout statsLayout,
  TextView scoreText,
  android.widget.LinearLayout leftLayout,
  android.widget.LinearLayout rightLayout,
  android.widget.ImageView badgeImage,
  android.widget.LinearLayout badgeLayout,
  TextView highText,
  TextView lowText,
  com.scwang.smart.refresh.header.ClassicsHeader header,
  TextView openText,
  android.widget.ImageView logoImage,
  TextView closeText,
  TextView prevText,
  android.widget.RelativeLayout tabLayout,
  TextView nextText,
  android.widget.RelativeLayout footerLayout,
  android.view.View separator,
  androidx.recyclerview.widget.RecyclerView gridView,
  android.widget.LinearLayout gridLayout,
  android.widget.ImageView upImage,
  android.widget.ImageView downImage,
  android.widget.ImageView flatImage,
  android.widget.LinearLayout pointLayout,
  TextView pointText,
  android.widget.LinearLayout noticeLayout,
  android.widget.LinearLayout tradeLayout,
  android.widget.ImageView rankImage,
  android.widget.RelativeLayout searchLayout,
  android.widget.LinearLayout menuLayout,
  android.widget.ImageView menuImage,
  android.widget.ScrollView scrollView,
  com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
  views.FakeBoldTextView boldOne,
  TextView tipText,
  TextView subText,
  views.FakeBoldTextView boldTwo,
  TextView valueText,
  android.widget.ImageView closeImage,
  TextView labelText,
  TextView unitText,
  android.widget.RelativeLayout priceLayout,
  TextView hintText,
  android.widget.RelativeLayout extraLayout,
  android.view.View lineView,
  androidx.recyclerview.widget.RecyclerView tagList,
  android.widget.LinearLayout bottomBar,
  android.view.View shadowView
) {
  // Runs before any field is set, as Java requires, and gives NoVariableBinding the binding
  // component, root view and local field count.
  super(bindingComponent, root_, localFieldCount);
    // The assignments follow the order in which the fields are declared. Each final field must be
    // set exactly once here or the class will not compile, and no null check backs the NonNull
    // annotations.
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.detailLayout = detailLayout;
    this.priceText = priceText;
    this.arrowImage = arrowImage;
    this.changeText = changeText;
    this.flagImage = flagImage;
    this.volumeText = volumeText;
    this.amountText = amountText;
    this.bottomLayout = bottomLayout;
    this.timeText = timeText;
    this.actionLayout = actionLayout;
    this.divider = divider;
    this.listView = listView;
    this.statsLayout = statsLayout;
    this.scoreText = scoreText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.highText = highText;
    this.lowText = lowText;
    this.header = header;
    this.openText = openText;
    this.logoImage = logoImage;
    this.closeText = closeText;
    this.prevText = prevText;
    this.tabLayout = tabLayout;
    this.nextText = nextText;
    this.footerLayout = footerLayout;
    this.separator = separator;
    this.gridView = gridView;
    this.gridLayout = gridLayout;
    this.upImage = upImage;
    this.downImage = downImage;
    this.flatImage = flatImage;
    this.pointLayout = pointLayout;
    this.pointText = pointText;
    this.noticeLayout = noticeLayout;
    this.tradeLayout = tradeLayout;
    this.rankImage = rankImage;
    this.searchLayout = searchLayout;
    this.menuLayout = menuLayout;
    this.menuImage = menuImage;
    this.scrollView = scrollView;
    // refreshLayout is stored like any other view; any refresh or load-more listener is attached
    // by the code that uses this binding.
    this.refreshLayout = refreshLayout;
    this.boldOne = boldOne;
    this.tipText = tipText;
    this.subText = subText;
    this.boldTwo = boldTwo;
    this.valueText = valueText;
    this.closeImage = closeImage;
    this.labelText = labelText;
    this.unitText = unitText;
    this.priceLayout = priceLayout;
    this.hintText = hintText;
    this.extraLayout = extraLayout;
    this.lineView = lineView;
    this.tagList = tagList;
    this.bottomBar = bottomBar;
    this.shadowView = shadowView;
  }

}
