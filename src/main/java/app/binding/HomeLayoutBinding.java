/*
 * Holds public final references for subclasses that bind no variables. The views are three
 * EditText inputs, six icon ImageViews, frame and bar containers, a FakeBoldTextView and an
 * included BaseHeadBinding. The protected constructor passes the component, root and local field
 * count to NoVariableBinding, then stores each view in the field of the same name; nothing
 * reassigns them afterward.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.FakeBoldTextView;

public abstract class HomeLayoutBinding extends NoVariableBinding {
  public final FrameLayout bottomFrame;

  public final LinearLayout actionBar;

  public final FrameLayout topFrame;

  public final LinearLayout topBar;

  public final TextView statusText;

  public final EditText inputPhone;

  public final ImageView iconEye;

  public final ImageView iconClear;

  public final EditText inputExtra;

  public final ImageView iconLeft;

  public final LinearLayout contentBar;

  public final BaseHeadBinding headInclude;

  public final EditText inputCode;

  public final ImageView iconHelp;

  public final ImageView iconArrow;

  public final ImageView iconClose;

  public final FakeBoldTextView boldText;

  /**
   * Subclasses supply views positionally in this parameter order, which differs from the field
   * order. The three EditTexts and six ImageViews share types, so swapping two of them would
   * compile and mislabel the views.
   */
  protected HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrame, LinearLayout actionBar, TextView statusText, FrameLayout topFrame,
      ImageView iconEye, LinearLayout topBar, BaseHeadBinding headInclude, EditText inputPhone,
      ImageView iconClear, ImageView iconLeft, EditText inputExtra, ImageView iconHelp,
      ImageView iconArrow, ImageView iconClose, LinearLayout contentBar, EditText inputCode,
      FakeBoldTextView boldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.actionBar = actionBar;
    this.topFrame = topFrame;
    this.topBar = topBar;
    this.statusText = statusText;
    this.inputPhone = inputPhone;
    this.iconEye = iconEye;
    this.iconClear = iconClear;
    this.inputExtra = inputExtra;
    this.iconLeft = iconLeft;
    this.contentBar = contentBar;
    this.headInclude = headInclude;
    this.inputCode = inputCode;
    this.iconHelp = iconHelp;
    this.iconArrow = iconArrow;
    this.iconClose = iconClose;
    this.boldText = boldText;
  }
}
