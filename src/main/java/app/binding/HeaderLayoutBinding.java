/*
 * Keeps final references to fifteen parts of a layout: a SmartRefreshLayout with a ClassicsHeader,
 * a RecyclerView, a BaseHeadBinding title bar, a bottom RelativeLayout, a Button, a LinearLayout,
 * five TextViews and three ImageViews. A concrete subclass supplies them all in one constructor
 * call. With no bound variables, callers reach the list, the refresh controls and the texts only
 * through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HeaderLayoutBinding extends NoVariableBinding {

    public final Button actionButton;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView leftIcon;

    public final BaseHeadBinding titleBar;

    /**
     * The header is kept in its own field next to refreshLayout, so it can be reached without
     * searching the refresh layout's children.
     */
    public final ClassicsHeader refreshHeader;

    public final RecyclerView recyclerView;

    public final TextView infoText;

    public final ImageView rightIcon;

    public final SmartRefreshLayout refreshLayout;

    public final TextView footerText;

    public final ImageView arrowIcon;

    public final RelativeLayout bottomBar;

    public final TextView bottomText;

    /**
     * Fifteen positional parameters, with five TextViews and three ImageViews among them. An order
     * slip between views of the same type compiles silently and attaches views to the wrong
     * fields.
     */
    protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , LinearLayout contentLayout
        , TextView titleText
        , TextView subtitleText
        , ImageView leftIcon
        , BaseHeadBinding titleBar
        , ClassicsHeader refreshHeader
        , RecyclerView recyclerView
        , TextView infoText
        , ImageView rightIcon
        , SmartRefreshLayout refreshLayout
        , TextView footerText
        , ImageView arrowIcon
        , RelativeLayout bottomBar
        , TextView bottomText
    ) {
        // NoVariableBinding gets the component, root and field count before the fields are set,
        // because Java requires the superclass call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.titleBar = titleBar;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.infoText = infoText;
        this.rightIcon = rightIcon;
        this.refreshLayout = refreshLayout;
        this.footerText = footerText;
        this.arrowIcon = arrowIcon;
        this.bottomBar = bottomBar;
        this.bottomText = bottomText;
    }
}
