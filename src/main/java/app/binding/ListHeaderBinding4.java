/*
 * Abstract binding base for a screen with an included head binding, a RecyclerView, two
 * RelativeLayouts, two TextViews and an ImageView, all stored in public final fields by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding4 extends NoVariableBinding {

    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final BaseHeadBinding baseHead;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView srv;
    @NonNull
    public final RelativeLayout itemLayout;

    /**
     * Parameters are matched by position, and here their order matches the field order with
     * shorter names; for example, main fills mainLayout and recyclerView fills srv.
     */
    protected ListHeaderBinding4(Object _bindingComponent, View root, int l
        , RelativeLayout main
        , TextView title
        , BaseHeadBinding head
        , TextView content
        , ImageView icon
        , RecyclerView recyclerView
        , RelativeLayout item
        ) {
        super(_bindingComponent, root, l );
        this.mainLayout = main;
        this.titleText = title;
        this.baseHead = head;
        this.contentText = content;
        this.iconImage = icon;
        this.srv = recyclerView;
        this.itemLayout = item;
    }

}
