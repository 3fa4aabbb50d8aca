/*
 * Holds final, public references to seven TextViews of one layout: three label-and-value pairs and
 * a fourth label. The protected constructor assigns each once, after the superclass takes the
 * binding component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding实现
 */
public abstract class TextGridBinding2 extends NoVariableBinding {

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
    @NonNull
    public final TextView labelFour;

    /**
     * All seven parameters are TextViews, so only their order decides which view lands in which
     * field; a swap compiles without warning.
     */
    protected TextGridBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView labelOne
        , TextView valueOne
        , TextView labelTwo
        , TextView valueTwo
        , TextView labelThree
        , TextView valueThree
        , TextView labelFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
        this.labelFour = labelFour;
    }

}
