/*
 * Holds a LinearLayout, a TextView, a RecyclerView and a BaseHeadBinding from a list layout as
 * public final fields. A subclass constructor fills them once, and only the component, root and
 * local field count reach NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends NoVariableBinding {
public final LinearLayout container;
public final TextView titleText;
public final BaseHeadBinding toolbar;
public final RecyclerView recyclerView;

protected ListBinding(Object _bindingComponent, View _root,
      int _localFieldCount
    , LinearLayout container
    , TextView titleText
    , BaseHeadBinding toolbar
    , RecyclerView recyclerView
) {
    super(_bindingComponent, _root, _localFieldCount
    );
this.container = container;
this.titleText = titleText;
this.toolbar = toolbar;
this.recyclerView = recyclerView;
}

}
