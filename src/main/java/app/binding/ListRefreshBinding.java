/*
 * Gathers the views of a pull-to-refresh list screen: the title bar binding, the
 * SmartRefreshLayout around the RecyclerView, an empty-state layout with its text, and two header
 * columns that each pair a layout with an arrow image. All fields are final and set once in the
 * constructor, in the order the subclass passes them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references for a refreshable list under the included base_head with two sort headers:
 * change (footerLayout, arrowView) and price (bottomLayout, iconView), and a delay hint (emptyText).
 */
public abstract class ListRefreshBinding extends NoVariableBinding {

    public final LinearLayout emptyLayout;
    public final BaseHeadBinding titleBar;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final TextView tv;
    public final ImageView arrowView;
    /**
     * footerLayout goes with arrowView, and bottomLayout goes with iconView. Keep these pairs
     * together when changing either header.
     */
    public final LinearLayout footerLayout;
    public final ImageView iconView;
    public final LinearLayout bottomLayout;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     */
    protected ListRefreshBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout emptyLayout, BaseHeadBinding titleBar, RecyclerView listView
            , SmartRefreshLayout refreshLayout, TextView emptyText, TextView tv
            , ImageView arrowView, LinearLayout footerLayout, ImageView iconView
            , LinearLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.titleBar = titleBar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.tv = tv;
        this.arrowView = arrowView;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.bottomLayout = bottomLayout;
    }
}
