/*
 * Stores final references to five RelativeLayout rows, five TextViews and a BaseHeadBinding title
 * bar, passed in by a concrete subclass in one constructor call. rowFive has no matching TextView
 * field. No variables are bound, so callers work with the rows and texts directly through these
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeRowsBinding extends NoVariableBinding {

    public final RelativeLayout topRow;

    public final TextView topText;

    public final RelativeLayout middleRow;

    public final BaseHeadBinding titleBar;

    public final TextView middleText;

    public final TextView middleSubText;

    public final RelativeLayout rowThree;

    public final TextView rowThreeText;

    public final RelativeLayout rowFour;

    public final TextView rowFourText;

    public final RelativeLayout rowFive;

    /**
     * The parameters are positional and alternate between rows and texts. Passing two
     * RelativeLayouts or two TextViews in swapped order compiles but links each field to the wrong
     * view. titleBar comes fourth, between middleRow and middleText.
     */
    protected RelativeRowsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout topRow
        , TextView topText
        , RelativeLayout middleRow
        , BaseHeadBinding titleBar
        , TextView middleText
        , TextView middleSubText
        , RelativeLayout rowThree
        , TextView rowThreeText
        , RelativeLayout rowFour
        , TextView rowFourText
        , RelativeLayout rowFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topRow = topRow;
        this.topText = topText;
        this.middleRow = middleRow;
        this.titleBar = titleBar;
        this.middleText = middleText;
        this.middleSubText = middleSubText;
        this.rowThree = rowThree;
        this.rowThreeText = rowThreeText;
        this.rowFour = rowFour;
        this.rowFourText = rowFourText;
        this.rowFive = rowFive;
    }
}
