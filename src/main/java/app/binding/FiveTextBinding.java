/*
 * Holds five TextView references as public final fields, set once in the constructor. A concrete
 * subclass looks the views up and passes them in parameter order. Because all five share one type,
 * a swapped pair would compile and go unnoticed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding extends NoVariableBinding {

    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    protected FiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }
}
