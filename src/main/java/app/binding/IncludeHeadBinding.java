/*
 * Abstract binding base whose only view is an included head binding, kept in incHead. The
 * constructor forwards its first three arguments to NoVariableBinding unchanged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeHeadBinding extends NoVariableBinding {
    @NonNull
    public final BaseHeadBinding incHead;

    protected IncludeHeadBinding(Object _bindingComponent, View root, int l
        , BaseHeadBinding head
        ) {
        super(_bindingComponent, root, l );
        this.incHead = head;
    }

}
