/*
 * Holds one LinearLayout and three TextView references for a layout with no bound variables; a
 * subclass supplies them once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends NoVariableBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The three TextView parameters share a type, so passing them out of order compiles but swaps
   * which field holds which view.
   */
  protected HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
