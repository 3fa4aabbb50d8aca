/*
 * Exposes the title bar, the sort header row, its arrow image and the RecyclerView of a sortable
 * list screen as final fields, filled once by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references for a sortable list under the included base_head: the sort header (container)
 * with its arrow (imageView) above the list.
 */
public abstract class ImageListBinding extends NoVariableBinding {

    /**
     * This is an included-layout binding rather than a plain view, so the title bar's own views
     * are reached through it.
     */
    public final BaseHeadBinding titleBar;
    public final ImageView imageView;
    public final RecyclerView listView;
    public final LinearLayout container;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     */
    protected ImageListBinding(Object bindingComponent, View root, int localFieldCount
            , BaseHeadBinding titleBar, ImageView imageView, RecyclerView listView
            , LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.imageView = imageView;
        this.listView = listView;
        this.container = container;
    }
}
