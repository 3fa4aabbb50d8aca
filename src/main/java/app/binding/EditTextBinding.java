/*
 * Holds the two views of a screen with a single text input below a shared title bar. Both are
 * assigned once in the constructor, from views the concrete subclass has already found.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

/**
 * Typed references for a single edit field under the included base_head title bar.
 */
public abstract class EditTextBinding extends NoVariableBinding {

    public final EditText inputEdit;
    public final BaseHeadBinding titleBar;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     */
    protected EditTextBinding(Object bindingComponent, View root, int localFieldCount
            , EditText inputEdit, BaseHeadBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.titleBar = titleBar;
    }
}
