/*
 * Holds a title, an included head binding, a container layout, a custom views.LinePathView and a
 * footer text for one layout. The protected constructor stores them after NoVariableBinding is set
 * up.
 */
package app.binding;

import android.widget.TextView;

public abstract class LinePathLayoutBinding extends NoVariableBinding {

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * baseHead is a nested binding, not a view; its widgets are reached through its own fields.
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding baseHead;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout container;

  @androidx.annotation.NonNull
  public final views.LinePathView linePath;

  @androidx.annotation.NonNull
  public final TextView footerText;

protected LinePathLayoutBinding(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  TextView titleText,
  BaseHeadBinding baseHead,
  android.widget.RelativeLayout container,
  views.LinePathView linePath,
  TextView footerText
) {
  super(bindingComponent, root_, localFieldCount);
    this.titleText = titleText;
    this.baseHead = baseHead;
    this.container = container;
    this.linePath = linePath;
    this.footerText = footerText;
  }

}
