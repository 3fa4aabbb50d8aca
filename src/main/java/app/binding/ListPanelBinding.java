/*
 * Holds final, public references to a RecyclerView, title and subtitle TextViews, two ImageViews,
 * and header and footer LinearLayouts of one layout. The protected constructor hands the binding
 * component, root and local field count to the superclass, then sets each field once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DataBinding实现
 */
public abstract class ListPanelBinding extends NoVariableBinding {

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Same-typed pairs (titleView and subtitleView, iconView and arrowIcon, headerLayout and
     * footerLayout) can be swapped by a caller without any compile error.
     */
    protected ListPanelBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView listView
        , TextView titleView
        , TextView subtitleView
        , ImageView iconView
        , LinearLayout headerLayout
        , ImageView arrowIcon
        , LinearLayout footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.arrowIcon = arrowIcon;
        this.footerLayout = footerLayout;
    }

}
