/*
 * Abstract binding base that exposes one ImageView, stored as ivShare, and forwards the component,
 * root and count to NoVariableBinding. A subclass supplies the view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends NoVariableBinding {

    @NonNull
    public final ImageView ivShare;

    protected ImageOnlyBinding(Object _bindingComponent, View root, int l
        , ImageView share
        ) {
        super(_bindingComponent, root, l );
        this.ivShare = share;
    }

}
