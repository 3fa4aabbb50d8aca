/*
 * Abstract holder for seven views that a subclass binding passes in after mapping its layout. It
 * only stores them in public final fields and passes the binding component, root and local field
 * count to its own superclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends NoVariableBinding {
    public final RecyclerView recyclerList;

    public final LinearLayout headerLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView emptyText;

    public final LinearLayout footerLayout;

    public final RecyclerView secondRecycler;

    /**
     * Parameters are stored in the same order they arrive. A subclass swapping the two
     * RecyclerViews or the two LinearLayouts would still compile, but the fields would then refer
     * to the wrong views.
     */
    protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerList,
                         LinearLayout headerLayout, ImageView iconImage, TextView titleText, TextView emptyText,
                         LinearLayout footerLayout, RecyclerView secondRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.secondRecycler = secondRecycler;
    }
}
