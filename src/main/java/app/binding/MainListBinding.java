/*
 * Holds final references to the views of a list screen: a RelativeLayout root, a LinearLayout
 * header, a RecyclerView and two TextViews. A subclass supplies them through the protected
 * constructor, which forwards the first three arguments to NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainListBinding extends NoVariableBinding {


    public final RelativeLayout rootLayout;
    public final LinearLayout headerLayout;
    /**
     * itemList and emptyText are separate fields, so switching between the list and the empty
     * message is left to the caller.
     */
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final TextView countText;

    /**
     * emptyText and countText are both TextViews and sit side by side, so their order must be kept
     * exactly.
     */
    protected MainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RelativeLayout rootLayout,
                              LinearLayout headerLayout,
                              RecyclerView itemList,
                              TextView emptyText,
                              TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.countText = countText;
    }
}
