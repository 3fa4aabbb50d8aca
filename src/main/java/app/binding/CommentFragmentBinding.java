/*
 * Holds final references to the views of a comment screen layout, plus one nested BaseHeadBinding.
 * A subclass finds the views and passes them to the protected constructor, which forwards the
 * binding component, root and local field count to NoVariableBinding first.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentFragmentBinding extends NoVariableBinding {

    public final LinearLayout rootLayout;
    /**
     * Unlike the other fields, baseHead is a binding object rather than a View, so it carries its
     * own pending-binding state that subclasses have to run and invalidate along with their own.
     */
    public final BaseHeadBinding baseHead;
    public final Button commentButton;
    public final RecyclerView commentRecycler;
    public final EditText commentText;

    protected CommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout rootLayout,
                                     BaseHeadBinding baseHead,
                                     Button commentButton, RecyclerView commentRecycler, EditText commentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.baseHead = baseHead;
        this.commentButton = commentButton;
        this.commentRecycler = commentRecycler;
        this.commentText = commentText;
    }
}
