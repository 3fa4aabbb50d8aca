/*
 * Holds final, public references to a row layout's LinearLayout and seven TextViews, four labels
 * and three values. The protected constructor sets each one once, after the superclass receives
 * the binding component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding实现
 */
public abstract class FormRowBinding extends NoVariableBinding {

    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView labelFour;

    /**
     * Every view but rowLayout is a TextView, so the order of arguments alone decides which text
     * lands in which field; labelFour has no matching value field.
     */
    protected FormRowBinding(Object bindingComponent, View root, int localFieldCount
        , TextView labelOne
        , TextView valueOne
        , LinearLayout rowLayout
        , TextView labelTwo
        , TextView valueTwo
        , TextView labelThree
        , TextView valueThree
        , TextView labelFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.rowLayout = rowLayout;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
        this.labelFour = labelFour;
    }

}
