/*
 * Holds typed references to the views of one chat-style input screen, so callers can reach each
 * widget directly. The protected constructor first passes the binding component, root view and
 * local field count to NoVariableBinding, then stores every view in a final public field. Nothing
 * here reads or changes the views; all behaviour comes from code that uses these fields.
 */
package app.binding;

import android.widget.TextView;

/**
 * Abstract with only a protected constructor, so an instance exists only through a subclass that
 * supplies every view.
 */
public abstract class ChatInputBinding extends NoVariableBinding {

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView avatarImage;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout headerLayout;

  /**
   * inputEdit, searchEdit and remarkEdit are three separate EditText fields; code that reads typed
   * text must pick the right one, because the binding does not tie them together.
   */
  @androidx.annotation.NonNull
  public final android.widget.EditText inputEdit;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imageIcon;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout bottomLayout;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView leftText;

  @androidx.annotation.NonNull
  public final TextView rightText;

  /**
   * baseHead is a nested binding rather than a single view, so the widgets of that included part
   * are reached through its own fields.
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding baseHead;

  @androidx.annotation.NonNull
  public final TextView sendText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView attachImage;

  @androidx.annotation.NonNull
  public final android.widget.EditText searchEdit;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final views.imagewatcher.MessagePicturesLayout picturesLayout;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout replyLayout;

  @androidx.annotation.NonNull
  public final TextView replyText;

  @androidx.annotation.NonNull
  public final TextView replyHint;

  @androidx.annotation.NonNull
  public final android.widget.EditText remarkEdit;

  @androidx.annotation.NonNull
  public final TextView submitText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

/**
 * Parameters are bound by position. A subclass that passes views in a different order still
 * compiles as long as the types match, and it silently swaps fields of the same type, such as the
 * many TextViews.
 */
protected ChatInputBinding(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  TextView titleView,
  android.widget.ImageView avatarImage,
  TextView nameText,
  android.widget.RelativeLayout headerLayout,
  android.widget.EditText inputEdit,
  TextView timeText,
  android.widget.ImageView imageIcon,
  android.widget.RelativeLayout bottomLayout,
  TextView statusText,
  TextView countText,
  TextView leftText,
  TextView rightText,
  BaseHeadBinding baseHead,
  TextView sendText,
  android.widget.ImageView attachImage,
  android.widget.EditText searchEdit,
  android.widget.LinearLayout contentLayout,
  views.imagewatcher.MessagePicturesLayout picturesLayout,
  TextView hintText,
  android.widget.RelativeLayout replyLayout,
  TextView replyText,
  TextView replyHint,
  android.widget.EditText remarkEdit,
  TextView submitText,
  TextView cancelText
) {
  // The superclass receives the binding component, root and local field count first, as Java
  // requires before any field of this class is written.
  super(bindingComponent, root_, localFieldCount);
    // Each final field is assigned exactly once here. No null check is made, so the NonNull
    // annotations depend on the caller passing real views.
    this.titleView = titleView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.headerLayout = headerLayout;
    this.inputEdit = inputEdit;
    this.timeText = timeText;
    this.imageIcon = imageIcon;
    this.bottomLayout = bottomLayout;
    this.statusText = statusText;
    this.countText = countText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.baseHead = baseHead;
    this.sendText = sendText;
    this.attachImage = attachImage;
    this.searchEdit = searchEdit;
    this.contentLayout = contentLayout;
    this.picturesLayout = picturesLayout;
    this.hintText = hintText;
    this.replyLayout = replyLayout;
    this.replyText = replyText;
    this.replyHint = replyHint;
    this.remarkEdit = remarkEdit;
    this.submitText = submitText;
    this.cancelText = cancelText;
  }

}
