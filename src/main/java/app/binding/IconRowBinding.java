/*
 * Holds final, public references to four ImageViews and two TextViews of one layout. Each is
 * assigned once in the protected constructor, after the superclass takes the binding component,
 * root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding实现
 */
public abstract class IconRowBinding extends NoVariableBinding {

    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final ImageView iconFour;

    /**
     * The four ImageView parameters look the same to the compiler, so their order alone decides
     * which icon field gets which view.
     */
    protected IconRowBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconOne
        , ImageView iconTwo
        , ImageView iconThree
        , TextView labelOne
        , TextView labelTwo
        , ImageView iconFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.iconFour = iconFour;
    }

}
