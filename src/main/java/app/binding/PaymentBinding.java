/*
 * Abstract holder for thirty views that a subclass binding passes in after mapping its layout:
 * twenty-six TextViews, three RelativeLayouts and one LinearLayout. It holds no dirty state and no
 * binding logic of its own. It stores each view in a public final field and passes the binding
 * component, root and local field count up to NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentBinding extends NoVariableBinding {
    /**
     * Each field is final and assigned once in the constructor, so callers read the views directly
     * without lookups.
     */
    public final TextView headerText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView balanceText;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final TextView feeText;

    public final TextView rateText;

    public final TextView totalText;

    public final TextView hintText;

    public final TextView statusText;

    public final TextView noteText;

    public final TextView timeText;

    public final TextView nameText;

    public final TextView valueText;

    public final TextView labelText;

    public final TextView detailText;

    public final TextView countText;

    public final LinearLayout buttonLayout;

    public final TextView priceText;

    public final TextView unitText;

    public final TextView extraText;

    public final TextView actionText;

    public final RelativeLayout footerLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    /**
     * The arguments are stored in the same order they arrive. With twenty-six TextView parameters
     * in a row, a subclass that passes two of them in swapped order still compiles, and the fields
     * then refer to the wrong views with no error at run time. Any change to this list must be
     * matched in every subclass call.
     */
    protected PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText,
                             TextView subtitleText, TextView amountText, TextView balanceText,
                             RelativeLayout leftLayout, RelativeLayout rightLayout, TextView feeText,
                             TextView rateText, TextView totalText, TextView hintText, TextView statusText,
                             TextView noteText, TextView timeText, TextView nameText, TextView valueText,
                             TextView labelText, TextView detailText, TextView countText, LinearLayout buttonLayout,
                             TextView priceText, TextView unitText, TextView extraText, TextView actionText,
                             RelativeLayout footerLayout, TextView firstText, TextView secondText,
                             TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        // Runs first, as Java requires, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.feeText = feeText;
        this.rateText = rateText;
        this.totalText = totalText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.countText = countText;
        this.buttonLayout = buttonLayout;
        this.priceText = priceText;
        this.unitText = unitText;
        this.extraText = extraText;
        this.actionText = actionText;
        this.footerLayout = footerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
