/*
 * Abstract binding base holding a RelativeLayout, a RecyclerView, two ImageViews and two
 * LinearLayout containers in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends NoVariableBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RecyclerView srv;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout startView;
    @NonNull
    public final ImageView share;
    @NonNull
    public final LinearLayout endView;

    /**
     * Inside this constructor, root means the View parameter, which goes only to super. The field
     * this.root takes layout instead. select fills img and shareImg fills share.
     */
    protected RecyclerPanelBinding(Object _bindingComponent, View root, int l
        , RelativeLayout layout
        , RecyclerView recyclerView
        , ImageView select
        , LinearLayout leftContainer
        , ImageView shareImg
        , LinearLayout rightContainer
        ) {
        super(_bindingComponent, root, l );
        this.root = layout;
        this.srv = recyclerView;
        this.img = select;
        this.startView = leftContainer;
        this.share = shareImg;
        this.endView = rightContainer;
    }

}
