/*
 * Holds final references to the views of an icon grid layout: a RelativeLayout root, a run of
 * ImageView and LinearLayout fields, a RecyclerView, a title TextView and a few further layouts. A
 * subclass supplies every view through the protected constructor, which forwards the binding
 * component, root and local field count to NoVariableBinding and stores each view once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IconGridBinding extends NoVariableBinding {


    public final RelativeLayout rootLayout;
    /**
     * iconOne to iconSix each come right before a LinearLayout, layoutOne to layoutSix, in both
     * field and parameter order.
     */
    public final ImageView iconOne;
    public final LinearLayout layoutOne;
    public final ImageView iconTwo;
    public final LinearLayout layoutTwo;
    public final ImageView iconThree;
    public final LinearLayout layoutThree;
    public final ImageView iconFour;
    public final LinearLayout layoutFour;
    public final ImageView iconFive;
    public final LinearLayout layoutFive;
    public final ImageView iconSix;
    public final LinearLayout layoutSix;
    /**
     * gridList is the only RecyclerView here. Its adapter and layout manager are set by the code
     * using this binding, not by this class.
     */
    public final RecyclerView gridList;
    public final TextView titleText;
    /**
     * From here the types mix: layoutSeven and layoutNine are RelativeLayouts, while layoutEight
     * and layoutTen are LinearLayouts. Layout params for their children have to match each
     * container's type.
     */
    public final RelativeLayout layoutSeven;
    public final ImageView iconSeven;
    public final LinearLayout layoutEight;
    public final RelativeLayout layoutNine;
    public final ImageView iconEight;
    public final LinearLayout layoutTen;

    /**
     * Twenty-one view parameters, with ImageView and LinearLayout alternating for the first twelve
     * after the root. Passing them out of order compiles only if the swapped types happen to
     * match, so callers must keep this sequence.
     */
    protected IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RelativeLayout rootLayout,
                              ImageView iconOne,
                              LinearLayout layoutOne,
                              ImageView iconTwo,
                              LinearLayout layoutTwo,
                              ImageView iconThree,
                              LinearLayout layoutThree,
                              ImageView iconFour,
                              LinearLayout layoutFour,
                              ImageView iconFive,
                              LinearLayout layoutFive,
                              ImageView iconSix,
                              LinearLayout layoutSix,
                              RecyclerView gridList,
                              TextView titleText,
                              RelativeLayout layoutSeven,
                              ImageView iconSeven,
                              LinearLayout layoutEight,
                              RelativeLayout layoutNine,
                              ImageView iconEight,
                              LinearLayout layoutTen) {
        // Superclass first, then each field is set once from its argument, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.layoutOne = layoutOne;
        this.iconTwo = iconTwo;
        this.layoutTwo = layoutTwo;
        this.iconThree = iconThree;
        this.layoutThree = layoutThree;
        this.iconFour = iconFour;
        this.layoutFour = layoutFour;
        this.iconFive = iconFive;
        this.layoutFive = layoutFive;
        this.iconSix = iconSix;
        this.layoutSix = layoutSix;
        this.gridList = gridList;
        this.titleText = titleText;
        this.layoutSeven = layoutSeven;
        this.iconSeven = iconSeven;
        this.layoutEight = layoutEight;
        this.layoutNine = layoutNine;
        this.iconEight = iconEight;
        this.layoutTen = layoutTen;
    }
}
