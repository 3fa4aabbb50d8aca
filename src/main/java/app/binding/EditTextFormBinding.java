/*
 * Stores a BaseHeadBinding title bar, two TextViews and an EditText passed in by a subclass
 * constructor. The fields are final, so the same view objects serve the binding for its whole
 * life.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextFormBinding extends NoVariableBinding {

    public final BaseHeadBinding titleBar;

    public final TextView nameText;

    public final TextView valueText;

    public final EditText formInput;

    /**
     * nameText and valueText share the TextView type, so the compiler does not check their order
     * here.
     */
    protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding titleBar
        , TextView nameText
        , TextView valueText
        , EditText formInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.nameText = nameText;
        this.valueText = valueText;
        this.formInput = formInput;
    }
}
