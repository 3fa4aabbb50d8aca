/*
 * Holds final references to the views of an item info layout, including a nested BaseHeadBinding,
 * an ImageView, five numbered TextViews and several RelativeLayout containers. A subclass passes
 * them to the protected constructor, which initializes NoVariableBinding with the binding
 * component, root and local field count and then stores every argument once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends NoVariableBinding {


    public final TextView titleText;
    public final RelativeLayout headerLayout;
    public final TextView subtitleText;
    /**
     * baseHead is a binding object rather than a View, so it has its own lifecycle and pending
     * state separate from the view fields.
     */
    public final BaseHeadBinding baseHead;
    public final ImageView iconView;
    public final RelativeLayout actionLayout;
    /**
     * textOne to textFour are consecutive, but textFive comes after layoutTwo, so parameter
     * positions do not follow the numbering.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    /**
     * Every layout field here is a RelativeLayout, so children of any of them take
     * RelativeLayout.LayoutParams.
     */
    public final RelativeLayout layoutTwo;
    public final TextView textFive;
    public final RelativeLayout layoutThree;
    public final RelativeLayout layoutFour;
    public final RelativeLayout layoutFive;
    public final RelativeLayout layoutSix;

    /**
     * Sixteen positional parameters. Because several TextView and RelativeLayout arguments sit
     * next to each other, a swap between two of them compiles silently and only shows up at run
     * time.
     */
    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleText,
                              RelativeLayout headerLayout,
                              TextView subtitleText,
                              BaseHeadBinding baseHead,
                              ImageView iconView,
                              RelativeLayout actionLayout,
                              TextView textOne,
                              TextView textTwo,
                              TextView textThree,
                              TextView textFour,
                              RelativeLayout layoutTwo,
                              TextView textFive,
                              RelativeLayout layoutThree,
                              RelativeLayout layoutFour,
                              RelativeLayout layoutFive,
                              RelativeLayout layoutSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.baseHead = baseHead;
        this.iconView = iconView;
        this.actionLayout = actionLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.layoutTwo = layoutTwo;
        this.textFive = textFive;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
    }
}
