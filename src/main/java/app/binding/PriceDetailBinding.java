/*
 * Abstract holder for a detail screen with a title text view, seven field text views and an
 * optional head binding; a concrete subclass maps the layout and hands all nine over through the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PriceDetailBinding extends NoVariableBinding {

    @NonNull
    public final TextView titleText;
    /**
     * May be null, so check it before use; the other eight fields are non-null.
     */
    @Nullable
    public final BaseHeadBinding head;
    @NonNull
    public final TextView fieldOne;
    @NonNull
    public final TextView fieldTwo;
    @NonNull
    public final TextView fieldThree;
    @NonNull
    public final TextView fieldFour;
    @NonNull
    public final TextView fieldFive;
    @NonNull
    public final TextView fieldSix;
    @NonNull
    public final TextView fieldSeven;

    /**
     * Each argument lands in the field of the same name. The seven field TextViews share one type,
     * so swapping two arguments would still compile.
     */
    protected PriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, BaseHeadBinding head, TextView fieldOne, TextView fieldTwo, TextView fieldThree, TextView fieldFour, TextView fieldFive, TextView fieldSix, TextView fieldSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.head = head;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.fieldSeven = fieldSeven;
    }

}
