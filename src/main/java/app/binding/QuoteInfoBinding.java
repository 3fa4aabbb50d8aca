/*
 * Stores nine TextViews and an included title binding as public final fields, each assigned once
 * in the constructor after NoVariableBinding's setup.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuoteInfoBinding
  extends NoVariableBinding
{
  public final BaseHeadBinding includedTitle;
  public final TextView codeText;
  public final TextView changeText;
  public final TextView closeText;
  public final TextView highText;
  public final TextView lowText;
  public final TextView openText;
  public final TextView nameText;
  public final TextView inputText;
  public final TextView priceText;
  
  /**
   * Positional mapping: the first five TextViews fill nameText, codeText, priceText, changeText
   * and inputText. The sixth argument, the BaseHeadBinding, fills includedTitle, and the last four
   * fill highText, lowText, openText and closeText.
   */
  protected QuoteInfoBinding(Object parBindingComponent, View parRoot, int parLocalFieldCount, TextView parCode, TextView parPrice, TextView parChange, TextView parHugeText, TextView parItemInfo, BaseHeadBinding parLevelText, TextView parTopLayout, TextView parContainStatusBarLayout, TextView parRemarkText, TextView parActionText)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.nameText = parCode;
    this.codeText = parPrice;
    this.priceText = parChange;
    this.changeText = parHugeText;
    this.inputText = parItemInfo;
    this.includedTitle = parLevelText;
    this.highText = parTopLayout;
    this.lowText = parContainStatusBarLayout;
    this.openText = parRemarkText;
    this.closeText = parActionText;
  }
}
