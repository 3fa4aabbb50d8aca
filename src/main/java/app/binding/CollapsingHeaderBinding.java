/*
 * Holds final, public references to the views of one layout built around an AppBarLayout and a
 * CoordinatorLayout. These include header texts and images, a FrameLayout container, a
 * RecyclerView and a nested BaseHeadBinding toolbar. A subclass constructor passes in the binding
 * component, root, local field count and every view. The fields never change after that, and the
 * class adds no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import views.FakeBoldTextView;

/**
 * DataBinding实现
 */
public abstract class CollapsingHeaderBinding extends NoVariableBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * Held as a BaseHeadBinding rather than a View, so the toolbar's own views are reached through
     * this nested object.
     */
    @NonNull
    public final BaseHeadBinding toolbar;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final FakeBoldTextView boldTitle;
    @NonNull
    public final RecyclerView listView;

    /**
     * Parameters are positional and several share a type: titleView and subtitleView are both
     * TextView, and avatarImage, coverImage, backImage and shareImage are all ImageView. A caller
     * that swaps two of them still compiles but wires the wrong view into each field.
     */
    protected CollapsingHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , TextView titleView
        , CoordinatorLayout coordinator
        , LinearLayout headerLayout
        , BaseHeadBinding toolbar
        , TextView subtitleView
        , FrameLayout container
        , ImageView avatarImage
        , ImageView coverImage
        , ImageView backImage
        , ImageView shareImage
        , FakeBoldTextView boldTitle
        , RecyclerView listView
    ) {
        // The @NonNull marks are annotations only; nothing here checks the arguments, so a null
        // passed in stays in its field.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleView = titleView;
        this.coordinator = coordinator;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.container = container;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.boldTitle = boldTitle;
        this.listView = listView;
    }

}
