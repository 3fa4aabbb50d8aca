/*
 * Holds a title, a root layout, two label/value text pairs and a divider as public final fields,
 * all set once in the constructor. A concrete subclass supplies the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoListBinding extends NoVariableBinding {

    public final TextView titleText;
    public final LinearLayout rootLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final View divider;

    /**
     * Five of the parameters are TextViews, so labels and values passed in the wrong order would
     * still compile.
     */
    protected InfoListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, LinearLayout rootLayout, TextView labelOne
            , TextView labelTwo, TextView valueOne, TextView valueTwo, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.divider = divider;
    }
}
