/*
 * Keeps final references to seven text views, two image views, a relative layout and one nested
 * binding of a single layout, filled once through the constructor by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding4 extends NoVariableBinding {

    public final TextView textOne; public final TextView textTwo;
    public final ImageView imageTop;
    /**
     * Not a View but the binding of an included layout; its own views are reached through it.
     */
    public final BaseHeadBinding baseHead;
    public final ImageView imageBottom;
    public final TextView textThree; public final TextView textFour;
    public final RelativeLayout layoutRelative;
    public final TextView textFive; public final TextView textSix; public final TextView textSeven;
/**
 * A subclass passes the nested binding in the fourth view position, between imageTop and
 * imageBottom.
 */
protected OrderDetailBinding4(Object bindingComponent, View root, int localFieldCount, TextView textOne, TextView textTwo, ImageView imageTop, BaseHeadBinding baseHead, ImageView imageBottom, TextView textThree, TextView textFour, RelativeLayout layoutRelative, TextView textFive, TextView textSix, TextView textSeven) {
        super(bindingComponent,root,localFieldCount);
    this.textOne = textOne; this.textTwo = textTwo; this.imageTop = imageTop;
    this.baseHead = baseHead; this.imageBottom = imageBottom; this.textThree = textThree;
    this.textFour = textFour; this.layoutRelative = layoutRelative; this.textFive = textFive;
    this.textSix = textSix; this.textSeven = textSeven;
}
}
