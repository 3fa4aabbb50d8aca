/*
 * Holds a group of text views, a content LinearLayout, a FrameLayout, an icon and one
 * FakeBoldTextView for a single layout. The protected constructor gives NoVariableBinding the
 * binding component, root and local field count, then stores each view in a final field. The class
 * sets no content itself.
 */
package app.binding;

import android.widget.TextView;

public abstract class FrameTextBinding extends NoVariableBinding {

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconImage;

  @androidx.annotation.NonNull
  public final TextView labelText;

  /**
   * Declared as views.FakeBoldTextView rather than TextView, so callers reach that class's own
   * members without a cast.
   */
  @androidx.annotation.NonNull
  public final views.FakeBoldTextView boldText;

  @androidx.annotation.NonNull
  public final TextView percentText;

  @androidx.annotation.NonNull
  public final TextView amountText;

  @androidx.annotation.NonNull
  public final TextView changeText;

  @androidx.annotation.NonNull
  public final TextView timeText;

/**
 * Parameter order must match the assignments below. Several TextViews share one type, so a swapped
 * argument still compiles and fills the wrong field.
 */
protected FrameTextBinding(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  TextView titleText,
  TextView subtitleText,
  TextView valueText,
  android.widget.LinearLayout contentLayout,
  android.widget.FrameLayout frameLayout,
  android.widget.ImageView iconImage,
  TextView labelText,
  views.FakeBoldTextView boldText,
  TextView percentText,
  TextView amountText,
  TextView changeText,
  TextView timeText
) {
  super(bindingComponent, root_, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.boldText = boldText;
    this.percentText = percentText;
    this.amountText = amountText;
    this.changeText = changeText;
    this.timeText = timeText;
  }

}
