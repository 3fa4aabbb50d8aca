/*
 * Shared base that forwards construction to ViewDataBinding and answers its two abstract hooks
 * with fixed results.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common parent of the binding classes here. None of their layouts declares a variable or an
 * observable field, so the two hooks the runtime leaves abstract have nothing to do.
 */
public abstract class NoVariableBinding extends ViewDataBinding {

    protected NoVariableBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the data binding runtime that this layout does not accept the
        // variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
