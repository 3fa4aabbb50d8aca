/*
 * Holds the root LinearLayout, a header binding, a RecyclerView, a SmartRefreshLayout and an
 * empty-text TextView as public final fields, each stored once from the matching constructor
 * argument.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 通用：标题栏 + 下拉刷新列表 + 空文案
 */
public abstract class RefreshSearchBaseBinding extends NoVariableBinding {

    public final LinearLayout rootLayout;
    public final BaseHeadBinding titleBar;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyText;

    /**
     * The five view arguments all differ in type; bindingComponent, root and id go to
     * NoVariableBinding before any field is set.
     */
    protected RefreshSearchBaseBinding(Object bindingComponent, View root, int id,
        LinearLayout rootLayout, BaseHeadBinding titleBar, RecyclerView listView,
        SmartRefreshLayout refreshLayout, TextView emptyText) {
        super(bindingComponent, root, id);
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
