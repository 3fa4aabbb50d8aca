/*
 * Holds a header binding, a RecyclerView, a SmartRefreshLayout and an empty-text TextView as
 * public final fields that a subclass sets once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 通用：标题栏 + 下拉刷新列表 + 空文案
 */
public abstract class RefreshEmptyBaseBinding extends NoVariableBinding {

    public final BaseHeadBinding titleBar;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyText;

    /**
     * All four arguments after id differ in type, so misordering them fails to compile.
     */
    protected RefreshEmptyBaseBinding(Object bindingComponent, View root, int id,
        BaseHeadBinding titleBar, RecyclerView listView, SmartRefreshLayout refreshLayout, TextView emptyText) {
        super(bindingComponent, root, id);
        this.titleBar = titleBar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
