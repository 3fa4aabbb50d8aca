/*
 * Holds a LinearLayout and a TextView from one layout as public final fields. A subclass
 * constructor sets them once, after the component, root and local field count reach
 * NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends NoVariableBinding {
public final LinearLayout container;
public final TextView label;

protected SimpleTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount
    , LinearLayout container
    , TextView label
) {
    super(_bindingComponent, _root, _localFieldCount
    );
this.container = container;
this.label = label;
}

}
