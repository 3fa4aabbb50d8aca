/*
 * Holds ten final TextView references for a detail info layout, four label fields and six value
 * fields. A subclass passes the views to the protected constructor, which forwards the first three
 * arguments to NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBinding extends NoVariableBinding {


    /**
     * There are four labels but six values, so nothing in this class pairs a label with a value.
     * That mapping belongs to the code that fills them.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;
    public final TextView valueSix;

    /**
     * All ten view parameters are TextViews, so only their position decides which field each view
     * lands in. A reordered call compiles without error.
     */
    protected DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView labelOne,
                                TextView labelTwo,
                                TextView labelThree,
                                TextView labelFour,
                                TextView valueOne,
                                TextView valueTwo,
                                TextView valueThree,
                                TextView valueFour,
                                TextView valueFive,
                                TextView valueSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
    }
}
