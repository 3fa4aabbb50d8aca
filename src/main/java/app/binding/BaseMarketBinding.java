/*
 * Exposes the seven views of a market item row as public final fields, each set once by the
 * constructor from the views the concrete binding supplies.
 */
package app.binding;

import android.widget.TextView;

/**
 * Typed references for an item row that uses the project's bold text view for its title, subtitle
 * and footer.
 */
public abstract class BaseMarketBinding extends NoVariableBinding {

  /**
   * These are a project view class, not TextView, so the layout must declare that class for the
   * cast to hold.
   */
  @androidx.annotation.NonNull
  public final views.FakeBoldTextView titleText;

  @androidx.annotation.NonNull
  public final views.FakeBoldTextView subtitleText;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout headerLayout;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout bodyLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView arrowImage;

  /**
   * footText is the third bold text view; like titleText and subtitleText, it is typed as the
   * project class, so that class's own methods can be called without a cast.
   */
  @androidx.annotation.NonNull
  public final views.FakeBoldTextView footText;

/**
 * The parameter order is what subclasses rely on. Three parameters share one type, so a swap still
 * compiles.
 */
protected BaseMarketBinding(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  views.FakeBoldTextView titleText,
  views.FakeBoldTextView subtitleText,
  android.widget.RelativeLayout headerLayout,
  TextView valueText,
  android.widget.LinearLayout bodyLayout,
  android.widget.ImageView arrowImage,
  views.FakeBoldTextView footText
) {
  // The NonNull annotations are checked only by tools, not at run time, so a null view passed here
  // is stored as is.
  super(bindingComponent, root_, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.valueText = valueText;
    this.bodyLayout = bodyLayout;
    this.arrowImage = arrowImage;
    this.footText = footText;
  }

}
