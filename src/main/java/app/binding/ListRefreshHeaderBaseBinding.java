/*
 * Holds a top bar, a header binding, a back icon, a RecyclerView, an empty layout and its text,
 * and a SmartRefreshLayout as public final fields. A subclass finds the views and passes them once
 * to the constructor, which forwards the first three arguments to NoVariableBinding.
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

public abstract class ListRefreshHeaderBaseBinding extends NoVariableBinding {

    public final RelativeLayout topBar;
    public final BaseHeadBinding titleBar;
    public final ImageView backIcon;
    public final RecyclerView listView;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The seven arguments after id all differ in type, so the compiler enforces their order.
     */
    protected ListRefreshHeaderBaseBinding(Object bindingComponent, View root, int id,
        RelativeLayout topBar, BaseHeadBinding titleBar, ImageView backIcon, RecyclerView listView,
        LinearLayout emptyLayout, TextView emptyText, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, id);
        this.topBar = topBar;
        this.titleBar = titleBar;
        this.backIcon = backIcon;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
    }
}
