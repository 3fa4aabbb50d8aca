/*
 * Holds final references to a row's root relative layout and its three text views, set once by a
 * subclass through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends NoVariableBinding {

    public final RelativeLayout rootLayout; public final TextView textOne; public final TextView textTwo; public final TextView textThree;
/**
 * The argument order after the first three is the positional contract with subclasses.
 */
protected ItemRowBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, TextView textOne, TextView textTwo, TextView textThree) {
        super(bindingComponent,root,localFieldCount);
    this.rootLayout = rootLayout; this.textOne = textOne; this.textTwo = textTwo; this.textThree = textThree;
}
}
