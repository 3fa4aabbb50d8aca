/*
 * Holds public final references to a form's views for subclasses that bind no variables: an
 * EditText, two LinearLayouts, an included BaseHeadBinding and eleven TextViews. The protected
 * constructor forwards the component, root and field count to NoVariableBinding, then stores each
 * view under its own name.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends NoVariableBinding {
  public final TextView titleText;

  public final TextView hintText;

  public final TextView subtitleText;

  public final LinearLayout rowLayout;

  public final TextView valueText7;

  public final TextView valueText2;

  public final TextView valueText5;

  public final TextView valueText6;

  public final EditText inputText;

  public final TextView valueText3;

  public final TextView valueText4;

  public final LinearLayout footerLayout;

  public final BaseHeadBinding headInclude;

  public final TextView valueText1;

  public final TextView valueText8;

  /**
   * Subclasses pass views by position in this order, which differs from the field order. The eight
   * valueText parameters run 1 to 8 consecutively after footerLayout, so an off-by-one in a
   * subclass shifts text views between neighbouring fields.
   */
  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText inputText, BaseHeadBinding headInclude, TextView subtitleText,
      TextView hintText, LinearLayout rowLayout, LinearLayout footerLayout, TextView valueText1,
      TextView valueText2, TextView valueText3, TextView valueText4, TextView valueText5,
      TextView valueText6, TextView valueText7, TextView valueText8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.rowLayout = rowLayout;
    this.valueText7 = valueText7;
    this.valueText2 = valueText2;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.inputText = inputText;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.footerLayout = footerLayout;
    this.headInclude = headInclude;
    this.valueText1 = valueText1;
    this.valueText8 = valueText8;
  }
}
