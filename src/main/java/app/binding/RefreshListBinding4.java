/*
 * Holds final, public references to the views of a list layout. These are a SmartRefreshLayout, a
 * RecyclerView, three TextViews, three ImageViews, two RelativeLayouts, a root LinearLayout and a
 * nested BaseHeadBinding toolbar. The protected constructor passes the binding component, root and
 * local field count to the superclass, then sets each field once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * DataBinding实现
 */
public abstract class RefreshListBinding4 extends NoVariableBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView backButton;
    /**
     * A nested binding rather than a view, unlike titleView and backButton, which are held
     * directly.
     */
    @NonNull
    public final BaseHeadBinding toolbar;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView fab;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final ImageView retryIcon;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final TextView bottomText;

    /**
     * Three ImageViews, three TextViews and two RelativeLayouts share types, so argument order
     * alone keeps backButton, fab and retryIcon, for example, in the right fields.
     */
    protected RefreshListBinding4(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , TextView titleView
        , ImageView backButton
        , BaseHeadBinding toolbar
        , RecyclerView listView
        , TextView emptyText
        , ImageView fab
        , SmartRefreshLayout refreshLayout
        , RelativeLayout loadingLayout
        , ImageView retryIcon
        , RelativeLayout bottomBar
        , TextView bottomText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.listView = listView;
        this.emptyText = emptyText;
        this.fab = fab;
        this.refreshLayout = refreshLayout;
        this.loadingLayout = loadingLayout;
        this.retryIcon = retryIcon;
        this.bottomBar = bottomBar;
        this.bottomText = bottomText;
    }

}
