/*
 * Adds nothing to the parent binding, so the constructor's only job is forwarding both arguments
 * upward.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_comment, bound by app.binding.CommentFragmentBindingImpl. */
public class ACommentBindingImpl extends app.binding.CommentFragmentBindingImpl {
    public ACommentBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
