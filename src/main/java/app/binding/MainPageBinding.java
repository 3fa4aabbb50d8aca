/*
 * Exposes every view of one large screen layout as a public final field on a binding base with no
 * variables: many text views and images, several layouts, two ViewsFlipper instances, a
 * SmartRefreshLayout, a NestedScrollView, a SlidingTabLayout with a NoScrollViewPager, and a
 * nested ChartPageBinding. A subclass finds each view and passes them all to the single protected
 * constructor, which stores them. Nothing here reads or changes the views; callers use the fields
 * directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.KeyValueView;
import views.MoreIndexView;
import views.NoScrollViewPager;
import views.ViewsFlipper;

public abstract class MainPageBinding extends NoVariableBinding {
  /**
   * Unlike the other fields this holds a binding object, not a view, so the views it covers are
   * reached through its own fields.
   */
  @NonNull
  public final ChartPageBinding baseHead;

  /**
   * Typed as plain View, so only View methods work without a cast; lineMiddle, lineBottom,
   * separatorOne, separatorTwo, divider, dividerTwo and separatorView are typed the same way.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView hintText;

  /**
   * noticeFlipper and newsFlipper share the ViewsFlipper type, so only argument position in the
   * constructor decides which view each one holds.
   */
  @NonNull
  public final ViewsFlipper noticeFlipper;

  @NonNull
  public final ImageView iconImage;

  /**
   * This is the platform GridLayout from android.widget, as the import shows.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * toolbarLayout, headerLayout and toolbarRelative are all RelativeLayout, so they too are told
   * apart only by argument position.
   */
  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final LinearLayout tabRow;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final LinearLayout gridContainer;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView turnoverText;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Declared with its own type, so callers can reach SmartRefreshLayout methods on it without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The tab strip and viewPager are separate fields; linking the two is left to code that uses
   * this binding.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ViewsFlipper newsFlipper;

  @NonNull
  public final TextView marketText;

  @NonNull
  public final TextView lastPriceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView floatText;

  /**
   * Declared as FakeBoldTextView, not TextView, so callers get that type without a cast.
   */
  @NonNull
  public final FakeBoldTextView boldTitleText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final View divider;

  /**
   * The four KeyValueView fields are not next to each other in the constructor: moreIndexView and
   * dividerTwo come between keyValueOpen and keyValueHigh.
   */
  @NonNull
  public final KeyValueView keyValueOpen;

  @NonNull
  public final MoreIndexView moreIndexView;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final KeyValueView keyValueHigh;

  @NonNull
  public final KeyValueView keyValueLow;

  @NonNull
  public final KeyValueView keyValueVolume;

  /**
   * Typed as NoScrollViewPager, so any setup that needs that class works on the field directly.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView sectorText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final RelativeLayout toolbarRelative;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Takes every view in one fixed order and stores each in the field of the same name, so a
   * subclass must pass them in exactly this order. Most parameters share a TextView, ImageView,
   * LinearLayout or View type, so a shifted argument still compiles but leaves fields pointing at
   * the wrong views, and that shows only at run time.
   */
  protected MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChartPageBinding baseHead, View lineTop, LinearLayout leftPanel, LinearLayout rightPanel,
      TextView hintText, ViewsFlipper noticeFlipper, ImageView iconImage, GridLayout gridLayout,
      ImageView backIcon, ImageView arrowImage, ImageView closeImage,
      RelativeLayout toolbarLayout, LinearLayout tabRow, View lineMiddle, LinearLayout actionRow,
      LinearLayout gridContainer, ImageView shareImage, TextView tipText, TextView titleText,
      TextView subtitleText, TextView priceText, View lineBottom, TextView changeText,
      TextView volumeText, TextView turnoverText, TextView highText, TextView lowText,
      TextView openText, RelativeLayout headerLayout, TextView closeText, TextView ratioText,
      TextView amountText, LinearLayout infoLayout, LinearLayout footerLayout,
      NestedScrollView scrollView, LinearLayout contentLayout, SmartRefreshLayout refreshLayout,
      FrameLayout contentFrame, SlidingTabLayout tabLayout, ImageView logoImage,
      ViewsFlipper newsFlipper, TextView marketText, TextView lastPriceText, TextView dateText,
      TextView nameText, TextView codeText, TextView statusText, TextView tagText,
      TextView limitText, TextView floatText, FakeBoldTextView boldTitleText, TextView indexText,
      View separatorOne, View separatorTwo, View divider, KeyValueView keyValueOpen,
      MoreIndexView moreIndexView, View dividerTwo, KeyValueView keyValueHigh,
      KeyValueView keyValueLow, KeyValueView keyValueVolume, NoScrollViewPager viewPager,
      LinearLayout bottomLayout, TextView sectorText, TextView remarkText,
      RelativeLayout toolbarRelative, View separatorView, TextView unitText, TextView valueText,
      FrameLayout progressFrame, LinearLayout bottomBar, ImageView badgeImage) {
    // The base constructor runs before any field below is set, so code that it triggers would see
    // these final fields as null.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are stored without null checks; the NonNull annotations only state that the subclass
    // must supply real views.
    this.baseHead = baseHead;
    this.lineTop = lineTop;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.hintText = hintText;
    this.noticeFlipper = noticeFlipper;
    this.iconImage = iconImage;
    this.gridLayout = gridLayout;
    this.backIcon = backIcon;
    this.arrowImage = arrowImage;
    this.closeImage = closeImage;
    this.toolbarLayout = toolbarLayout;
    this.tabRow = tabRow;
    this.lineMiddle = lineMiddle;
    this.actionRow = actionRow;
    this.gridContainer = gridContainer;
    this.shareImage = shareImage;
    this.tipText = tipText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.lineBottom = lineBottom;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.turnoverText = turnoverText;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.headerLayout = headerLayout;
    this.closeText = closeText;
    this.ratioText = ratioText;
    this.amountText = amountText;
    this.infoLayout = infoLayout;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.contentFrame = contentFrame;
    this.tabLayout = tabLayout;
    this.logoImage = logoImage;
    this.newsFlipper = newsFlipper;
    this.marketText = marketText;
    this.lastPriceText = lastPriceText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.limitText = limitText;
    this.floatText = floatText;
    this.boldTitleText = boldTitleText;
    this.indexText = indexText;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.divider = divider;
    this.keyValueOpen = keyValueOpen;
    this.moreIndexView = moreIndexView;
    this.dividerTwo = dividerTwo;
    this.keyValueHigh = keyValueHigh;
    this.keyValueLow = keyValueLow;
    this.keyValueVolume = keyValueVolume;
    this.viewPager = viewPager;
    this.bottomLayout = bottomLayout;
    this.sectorText = sectorText;
    this.remarkText = remarkText;
    this.toolbarRelative = toolbarRelative;
    this.separatorView = separatorView;
    this.unitText = unitText;
    this.valueText = valueText;
    this.progressFrame = progressFrame;
    this.bottomBar = bottomBar;
    this.badgeImage = badgeImage;
  }
}
