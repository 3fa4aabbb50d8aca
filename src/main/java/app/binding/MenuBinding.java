/*
 * Holds final references to twelve views of one inflated layout: six linear layouts, four text
 * views and two image views, handed over once by a subclass through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuBinding extends NoVariableBinding {

    public final LinearLayout linearRoot;
    public final TextView textOne;
    public final ImageView imageOne;
    public final LinearLayout linearTwo;
    public final LinearLayout linearThree;
    public final ImageView imageTwo;
    public final LinearLayout linearFour;
    public final TextView textTwo;
    public final LinearLayout linearFive;
    public final LinearLayout linearSix;
    public final TextView textThree; public final TextView textFour;
/**
 * Parameters interleave layouts, texts and images in the same order as the fields, and the
 * numbered names do not follow that order (linearFour comes after imageTwo), so a subclass must
 * copy the signature rather than count names.
 */
protected MenuBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearRoot, TextView textOne, ImageView imageOne, LinearLayout linearTwo, LinearLayout linearThree, ImageView imageTwo, LinearLayout linearFour, TextView textTwo, LinearLayout linearFive, LinearLayout linearSix, TextView textThree, TextView textFour) {
        super(bindingComponent,root,localFieldCount);
    this.linearRoot = linearRoot; this.textOne = textOne; this.imageOne = imageOne;
    this.linearTwo = linearTwo; this.linearThree = linearThree; this.imageTwo = imageTwo;
    this.linearFour = linearFour; this.textTwo = textTwo; this.linearFive = linearFive;
    this.linearSix = linearSix; this.textThree = textThree; this.textFour = textFour;
}
}
