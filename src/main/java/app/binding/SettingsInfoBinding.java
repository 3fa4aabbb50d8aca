/*
 * Holds final references to a settings info layout: four header-like TextViews, a LinearLayout and
 * eight numbered TextViews. A subclass supplies them through the protected constructor, which
 * calls NoVariableBinding before storing each view once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsInfoBinding extends NoVariableBinding {


    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView nameText;
    public final TextView valueText;
    /**
     * rootLayout is declared after four TextViews, not first, so its parameter position is fifth.
     */
    public final LinearLayout rootLayout;
    /**
     * itemOne to itemEight are eight same-typed TextViews with no container of their own in this
     * class.
     */
    public final TextView itemOne;
    public final TextView itemTwo;
    public final TextView itemThree;
    public final TextView itemFour;
    public final TextView itemFive;
    public final TextView itemSix;
    public final TextView itemSeven;
    public final TextView itemEight;

    /**
     * Twelve of the thirteen view parameters are TextViews, so the compiler cannot catch a swap
     * between any two of them. Position is the only thing that decides the wiring.
     */
    protected SettingsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText,
                                  TextView subtitleText,
                                  TextView nameText,
                                  TextView valueText,
                                  LinearLayout rootLayout,
                                  TextView itemOne,
                                  TextView itemTwo,
                                  TextView itemThree,
                                  TextView itemFour,
                                  TextView itemFive,
                                  TextView itemSix,
                                  TextView itemSeven,
                                  TextView itemEight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.rootLayout = rootLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
    }
}
