/*
 * Holds final, public references to four ImageView and RelativeLayout pairs, numbered one to four,
 * plus a nested BaseHeadBinding toolbar. The protected constructor passes the binding component,
 * root and local field count to the superclass, then stores each view once. Nothing here changes
 * them afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding实现
 */
public abstract class ImageGridBinding extends NoVariableBinding {

    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final RelativeLayout containerOne;
    @NonNull
    public final BaseHeadBinding toolbar;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final RelativeLayout containerTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final RelativeLayout containerThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final RelativeLayout containerFour;

    /**
     * Images and containers alternate in this list, with toolbar third, so callers must keep this
     * exact order. Swapping two ImageViews or two RelativeLayouts still compiles.
     */
    protected ImageGridBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageOne
        , RelativeLayout containerOne
        , BaseHeadBinding toolbar
        , ImageView imageTwo
        , RelativeLayout containerTwo
        , ImageView imageThree
        , RelativeLayout containerThree
        , ImageView imageFour
        , RelativeLayout containerFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.containerOne = containerOne;
        this.toolbar = toolbar;
        this.imageTwo = imageTwo;
        this.containerTwo = containerTwo;
        this.imageThree = imageThree;
        this.containerThree = containerThree;
        this.imageFour = imageFour;
        this.containerFour = containerFour;
    }

}
