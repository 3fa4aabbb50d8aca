/*
 * Holds one final, public reference to a nested BaseHeadBinding toolbar, set by the protected
 * constructor once the superclass has the binding component, root and local field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding实现
 */
public abstract class TitleBarBinding extends NoVariableBinding {

    @NonNull
    public final BaseHeadBinding toolbar;

    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount
        , BaseHeadBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

}
