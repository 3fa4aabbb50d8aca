/*
 * Holds the views of a pull-to-refresh list screen as public final fields: a toolbar with back and
 * right icons and a title, a SmartRefreshLayout with its ClassicsHeader, a RecyclerView, a
 * ShimmerFrameLayout and an empty view. The constructor only stores each reference and passes the
 * binding component, root and local field count up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class RefreshListBinding10 extends NoVariableBinding {

    public final ClassicsHeader header;
    public final LinearLayout rootLayout;
    public final ImageView backIcon;
    public final RecyclerView listView;
    public final RelativeLayout toolbar;
    public final ImageView rightIcon;
    public final ShimmerFrameLayout shimmerLayout;
    public final SmartRefreshLayout refreshLayout;
    public final FakeBoldTextView titleText;
    public final View emptyView;

    /**
     * The back and right icons share a type, so a subclass passing them in the wrong order would
     * swap them with no compile error.
     */
    protected RefreshListBinding10(Object _bindingComponent, View _root, int _localFieldCount
            , ClassicsHeader header, LinearLayout rootLayout, ImageView backIcon
            , RecyclerView listView, RelativeLayout toolbar, ImageView rightIcon
            , ShimmerFrameLayout shimmerLayout, SmartRefreshLayout refreshLayout, FakeBoldTextView titleText, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.listView = listView;
        this.toolbar = toolbar;
        this.rightIcon = rightIcon;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.emptyView = emptyView;
    }
}
