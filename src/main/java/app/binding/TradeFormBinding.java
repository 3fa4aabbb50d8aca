/*
 * Holds final references to a trade form: four EditTexts, an included base_head binding, a button
 * row, a submit Button, and TextViews for title, label, hint, info and footer. A subclass sets
 * them once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TradeFormBinding extends NoVariableBinding {
    public final Button submitButton;
    /**
     * baseHead is a nested binding for an included layout, not a view, so that layout's views are
     * reached through it.
     */
    public final BaseHeadBinding baseHead;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final LinearLayout buttonRow;
    public final TextView titleText;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView infoText;
    public final TextView footerText;
    /**
     * titleText is the first argument and footerText the last. Match this order exactly, because
     * the compiler cannot tell the TextView arguments apart.
     */
    protected TradeFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, EditText editText1, EditText editText2, EditText editText3, EditText editText4
        , BaseHeadBinding baseHead, TextView labelText, LinearLayout buttonRow, TextView hintText
        , TextView infoText, Button submitButton, TextView footerText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.baseHead = baseHead;
      this.editText1 = editText1;
      this.editText2 = editText2;
      this.editText3 = editText3;
      this.editText4 = editText4;
      this.buttonRow = buttonRow;
      this.titleText = titleText;
      this.labelText = labelText;
      this.hintText = hintText;
      this.infoText = infoText;
      this.submitButton = submitButton;
      this.footerText = footerText;
  }
}
