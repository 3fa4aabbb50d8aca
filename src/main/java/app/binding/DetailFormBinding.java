/*
 * Gives direct access to the views of a detail form: thirty TextViews for items such as name,
 * code, status, amounts, rates, parties and remarks, plus four LinearLayouts named row1Layout to
 * row4Layout. A subclass passes every view to the constructor, which stores each one unchanged in
 * the public final field of the same name. No text is set, formatted or checked here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailFormBinding extends NoVariableBinding {

    public final TextView nameText;
    public final TextView codeText;
    public final TextView typeText;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView timeText;
    /**
     * row1Layout and row2Layout are LinearLayouts, not text, so setText does not apply to them.
     * Changing their visibility affects everything the layout places inside them.
     */
    public final LinearLayout row1Layout;
    public final LinearLayout row2Layout;
    /**
     * amountText through taxText, like the other text fields, show text exactly as given. Any
     * number or currency formatting must happen before setText, because none is done here.
     */
    public final TextView amountText;
    public final TextView balanceText;
    public final TextView feeText;
    public final TextView rateText;
    public final TextView totalText;
    public final TextView discountText;
    public final TextView taxText;
    public final TextView noteText;
    public final TextView refText;
    public final TextView payerText;
    public final TextView payeeText;
    public final TextView channelText;
    /**
     * row3Layout and row4Layout sit between text fields in the argument list, so a subclass
     * building the call must keep them at those positions.
     */
    public final LinearLayout row3Layout;
    public final TextView memoText;
    public final TextView extraText;
    public final LinearLayout row4Layout;
    public final TextView countText;
    public final TextView unitText;
    public final TextView priceText;
    public final TextView volumeText;
    public final TextView limitText;
    public final TextView reserveText;
    public final TextView marginText;
    public final TextView profitText;
    public final TextView lossText;
    public final TextView commentText;

    /**
     * Arguments are matched by position alone. With thirty of them sharing the TextView type,
     * swapping two in a subclass call still compiles and shows data in the wrong view. No argument
     * is checked for null.
     */
    protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView nameText,
                                TextView codeText,
                                TextView typeText,
                                TextView statusText,
                                TextView dateText,
                                TextView timeText,
                                LinearLayout row1Layout,
                                LinearLayout row2Layout,
                                TextView amountText,
                                TextView balanceText,
                                TextView feeText,
                                TextView rateText,
                                TextView totalText,
                                TextView discountText,
                                TextView taxText,
                                TextView noteText,
                                TextView refText,
                                TextView payerText,
                                TextView payeeText,
                                TextView channelText,
                                LinearLayout row3Layout,
                                TextView memoText,
                                TextView extraText,
                                LinearLayout row4Layout,
                                TextView countText,
                                TextView unitText,
                                TextView priceText,
                                TextView volumeText,
                                TextView limitText,
                                TextView reserveText,
                                TextView marginText,
                                TextView profitText,
                                TextView lossText,
                                TextView commentText) {
        // The base constructor runs before any field is set, so it cannot read these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.row1Layout = row1Layout;
        this.row2Layout = row2Layout;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.feeText = feeText;
        this.rateText = rateText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.noteText = noteText;
        this.refText = refText;
        this.payerText = payerText;
        this.payeeText = payeeText;
        this.channelText = channelText;
        this.row3Layout = row3Layout;
        this.memoText = memoText;
        this.extraText = extraText;
        this.row4Layout = row4Layout;
        this.countText = countText;
        this.unitText = unitText;
        this.priceText = priceText;
        this.volumeText = volumeText;
        this.limitText = limitText;
        this.reserveText = reserveText;
        this.marginText = marginText;
        this.profitText = profitText;
        this.lossText = lossText;
        this.commentText = commentText;
    }
}
