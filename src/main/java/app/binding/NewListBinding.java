/*
 * Holds a nested BaseHeadBinding, a NewRv list view and a title TextView. The protected
 * constructor initializes NoVariableBinding and then stores each argument in its final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.NewRv;

public abstract class NewListBinding extends NoVariableBinding {


    public final BaseHeadBinding baseHead;
    /**
     * newList is typed as the custom NewRv, so callers reach its own methods without a cast.
     */
    public final NewRv newList;
    public final TextView titleText;

    protected NewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             BaseHeadBinding baseHead,
                             NewRv newList,
                             TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.newList = newList;
        this.titleText = titleText;
    }
}
