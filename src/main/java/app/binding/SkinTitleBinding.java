/*
 * Keeps final references to a divider, a root relative layout, three text views and a
 * SkinCompatTextView of one layout, filled once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import skin.support.widget.SkinCompatTextView;

public abstract class SkinTitleBinding extends NoVariableBinding {

    public final View dividerView;
    public final RelativeLayout relativeRoot;
    public final TextView textOne; public final TextView textTwo; public final TextView textThree;
    public final SkinCompatTextView skinText;
/**
 * Here skinText comes before textThree, unlike the field declarations, so a subclass that passes
 * views by position must follow this signature.
 */
protected SkinTitleBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, RelativeLayout relativeRoot, TextView textOne, TextView textTwo, SkinCompatTextView skinText, TextView textThree) {
        super(bindingComponent,root,localFieldCount);
    this.dividerView = dividerView; this.relativeRoot = relativeRoot; this.textOne = textOne;
    this.textTwo = textTwo; this.skinText = skinText; this.textThree = textThree;
}
}
