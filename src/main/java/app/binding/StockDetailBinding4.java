/*
 * Holds final references to a stock detail panel: name, price and status texts, a progress bar
 * with high and low texts, and an open text. It also holds left, middle and right blocks, each
 * with a DinTextView value, and two dividers. A subclass resolves these fifteen views and passes
 * them in once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.DinTextView;
import views.FakeBoldTextView;

public abstract class StockDetailBinding4 extends NoVariableBinding {
    public final DinTextView leftValue;
    public final DinTextView middleValue;
    public final DinTextView rightValue;
    public final LinearLayout leftBlock;
    public final LinearLayout middleBlock;
    public final LinearLayout rightBlock;
    public final ProgressBar progressBar;
    public final View divider1;
    public final View divider2;
    public final FakeBoldTextView priceText;
    public final TextView highText;
    public final TextView lowText;
    public final TextView nameText;
    public final TextView openText;
    public final TextView statusText;
    /**
     * Parameters start with nameText, priceText and statusText, then go block by block, left,
     * middle, right, with each block's LinearLayout before its own views. This differs from the
     * field order, and two same-typed views passed in swapped positions still compile.
     */
    protected StockDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, FakeBoldTextView priceText, TextView statusText, LinearLayout leftBlock
        , DinTextView leftValue, ProgressBar progressBar, TextView highText, TextView lowText
        , LinearLayout middleBlock, View divider1, DinTextView middleValue, TextView openText
        , LinearLayout rightBlock, View divider2, DinTextView rightValue) {
      super(_bindingComponent, _root, _localFieldCount);
      this.nameText = nameText;
      this.priceText = priceText;
      this.statusText = statusText;
      this.leftBlock = leftBlock;
      this.leftValue = leftValue;
      this.progressBar = progressBar;
      this.highText = highText;
      this.lowText = lowText;
      this.middleBlock = middleBlock;
      this.divider1 = divider1;
      this.middleValue = middleValue;
      this.openText = openText;
      this.rightBlock = rightBlock;
      this.divider2 = divider2;
      this.rightValue = rightValue;
  }
}
