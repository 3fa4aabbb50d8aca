/*
 * Holds two TextViews: the constructor's first view argument becomes leftText and the second
 * rightText, after NoVariableBinding is initialised.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PairInfoBinding
  extends NoVariableBinding
{
  public final TextView leftText;
  public final TextView rightText;
  
  protected PairInfoBinding(Object parBindingComponent, View parRoot, int parLocalFieldCount, TextView parEmpty, TextView parLeftText)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.leftText = parEmpty;
    this.rightText = parLeftText;
  }
}
