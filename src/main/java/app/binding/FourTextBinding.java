/*
 * Holds four TextView references as public final fields, set once in the constructor. All four
 * share one type, so a caller that passes them out of order gets no compile error.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends NoVariableBinding {

    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;

    protected FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
}
