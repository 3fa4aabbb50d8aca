/*
 * Holds final references to an order detail view: one LinearLayout section plus twelve TextViews
 * for code, name, price, rate, cost, fee, profit, total, count, date, type and note. A subclass
 * supplies them once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding extends NoVariableBinding {
    public final LinearLayout detailLayout;
    public final TextView codeText;
    public final TextView costText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView feeText;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView priceText;
    public final TextView profitText;
    public final TextView rateText;
    public final TextView totalText;
    public final TextView typeText;
    /**
     * detailLayout, the fifth argument, is the only one that is not a TextView. The twelve
     * TextView arguments around it must be passed in exactly this order, or values land in the
     * wrong fields without any compile error.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView codeText, TextView nameText, TextView priceText, TextView rateText
        , LinearLayout detailLayout, TextView costText, TextView feeText, TextView profitText
        , TextView totalText, TextView countText, TextView dateText, TextView typeText, TextView noteText
        ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.codeText = codeText;
      this.nameText = nameText;
      this.priceText = priceText;
      this.rateText = rateText;
      this.detailLayout = detailLayout;
      this.costText = costText;
      this.feeText = feeText;
      this.profitText = profitText;
      this.totalText = totalText;
      this.countText = countText;
      this.dateText = dateText;
      this.typeText = typeText;
      this.noteText = noteText;
  }
}
