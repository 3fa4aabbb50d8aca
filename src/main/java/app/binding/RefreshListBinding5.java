/*
 * Holds final references to the views of a pull-to-refresh list layout: header views, a
 * LinearLayout content container, a RecyclerView inside a SmartRefreshLayout, and empty-state and
 * bottom views. A subclass supplies them through the protected constructor, which initializes
 * NoVariableBinding and then assigns each field once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding5 extends NoVariableBinding {


    public final ImageView iconOne;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout contentLayout;
    /**
     * listView and refreshLayout are held separately, so refresh and load-more callbacks are set
     * on refreshLayout while the adapter goes on listView.
     */
    public final RecyclerView listView;
    /**
     * SmartRefreshLayout comes from the SmartRefreshLayout library, package
     * com.scwang.smart.refresh.layout.
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * emptyText and emptyIcon are independent fields. Their visibility is not tied to the list's
     * contents by this class.
     */
    public final TextView emptyText;
    public final ImageView emptyIcon;
    public final RelativeLayout bottomLayout;
    public final TextView bottomText;

    /**
     * Eleven parameters. The contentLayout, listView and refreshLayout sequence sits in the
     * middle, and subclasses must keep the order exactly.
     */
    protected RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView iconOne,
                                  RelativeLayout headerLayout,
                                  TextView titleText,
                                  TextView subtitleText,
                                  LinearLayout contentLayout,
                                  RecyclerView listView,
                                  SmartRefreshLayout refreshLayout,
                                  TextView emptyText,
                                  ImageView emptyIcon,
                                  RelativeLayout bottomLayout,
                                  TextView bottomText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.emptyIcon = emptyIcon;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
    }
}
