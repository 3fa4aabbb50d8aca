/*
 * Holds final references to an ImageView, a RelativeLayout, a plain View, a RecyclerView and a
 * TextView, which a subclass supplies once through the protected constructor; the class adds
 * nothing beyond these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AvatarListBinding extends NoVariableBinding {

    public final ImageView avatarImage;
    public final RelativeLayout contentLayout;
    public final View dividerView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Hands the component, root and field count to NoVariableBinding, then stores each view as
     * given, without null checks.
     */
    protected AvatarListBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, RelativeLayout contentLayout, View dividerView, RecyclerView recyclerView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
