/*
 * Holds final references to a row's RelativeLayout root and its five TextViews for label, value,
 * change, price and amount. A subclass constructor sets them once.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends NoVariableBinding {
    public final RelativeLayout rootLayout;
    public final TextView amountText;
    public final TextView changeText;
    public final TextView labelText;
    public final TextView priceText;
    public final TextView valueText;
    /**
     * Argument order is rootLayout, labelText, valueText, changeText, priceText, amountText. Every
     * argument after the first is a TextView, so a swap compiles silently.
     */
    protected InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextView labelText, TextView valueText, TextView changeText
        , TextView priceText, TextView amountText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.amountText = amountText;
      this.changeText = changeText;
      this.labelText = labelText;
      this.priceText = priceText;
      this.valueText = valueText;
  }
}
