/*
 * Keeps a single title TextView in a public final field and passes the other constructor arguments
 * to NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBinding extends NoVariableBinding {
    public final TextView title;

    protected TitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
                               , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
