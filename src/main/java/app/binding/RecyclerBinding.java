/*
 * Holds a single final, public RecyclerView reference, set once by the protected constructor after
 * the binding component, root and local field count go to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DataBinding实现
 */
public abstract class RecyclerBinding extends NoVariableBinding {

    @NonNull
    public final RecyclerView listView;

    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView listView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

}
