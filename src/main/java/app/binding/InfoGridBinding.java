/*
 * Holds final, public references to a RelativeLayout and three label-and-value TextView pairs of
 * one layout. The protected constructor stores them once, after the binding component, root and
 * local field count go to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding实现
 */
public abstract class InfoGridBinding extends NoVariableBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView valueThree;

    /**
     * Labels and values alternate as labelOne, valueOne and so on; since all six are TextViews,
     * only this order keeps each text in its own field.
     */
    protected InfoGridBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout
        , TextView labelOne
        , TextView valueOne
        , TextView labelTwo
        , TextView valueTwo
        , TextView labelThree
        , TextView valueThree
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
    }

}
