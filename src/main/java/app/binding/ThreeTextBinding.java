/*
 * Holds three TextViews, label1 to label3, in public final fields assigned in parameter order
 * after NoVariableBinding receives the binding component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends NoVariableBinding {
    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
                               , TextView label1
                               , TextView label2
                               , TextView label3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }
}
