/*
 * Holds a title TextView, four ImageViews and two more TextViews for a simple image layout. The
 * protected constructor forwards the binding component, root and local field count to
 * NoVariableBinding and stores each view once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleImageBinding extends NoVariableBinding {


    public final TextView titleText;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView textOne;
    public final TextView textTwo;
    public final ImageView iconFour;

    /**
     * iconFour comes last, after textOne and textTwo, so the icon parameters are not contiguous.
     */
    protected SimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView titleText,
                                 ImageView iconOne,
                                 ImageView iconTwo,
                                 ImageView iconThree,
                                 TextView textOne,
                                 TextView textTwo,
                                 ImageView iconFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.iconFour = iconFour;
    }
}
