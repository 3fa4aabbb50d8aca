/*
 * Holds no fields or logic; the constructor relays the binding component and root view to the
 * parent constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_comment_list, bound by app.binding.CommentActivityBinding. */
public class ACommentListBindingImpl extends app.binding.CommentActivityBinding {
    public ACommentListBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
