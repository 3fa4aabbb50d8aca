/*
 * Holds eight TextViews as public final fields, assigned once after NoVariableBinding's
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding
  extends NoVariableBinding
{
  public final TextView codeText;
  public final TextView highText;
  public final TextView lowText;
  public final TextView openText;
  public final TextView nameText;
  public final TextView priceText;
  public final TextView volumeText;
  public final TextView changeText;
  
  /**
   * All eight arguments share one type, so only their order decides the wiring: nameText,
   * codeText, priceText, changeText, openText, highText, lowText, volumeText. A swap still
   * compiles.
   */
  protected SummaryBinding(Object parBindingComponent, View parRoot, int parLocalFieldCount, TextView parSymbol, TextView parBaseText, TextView parMaxText, TextView parMinText, TextView parTurnoverText, TextView parAmountText, TextView parUnitText, TextView parPriceText)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.nameText = parSymbol;
    this.codeText = parBaseText;
    this.priceText = parMaxText;
    this.changeText = parMinText;
    this.openText = parTurnoverText;
    this.highText = parAmountText;
    this.lowText = parUnitText;
    this.volumeText = parPriceText;
  }
}
