/*
 * Holds the root LinearLayout, a RecyclerView, a SmartRefreshLayout and an empty-text TextView as
 * public final fields, assigned once when a subclass calls the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 通用：下拉刷新列表 + 空文案
 */
public abstract class ListRefreshBaseBinding extends NoVariableBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyText;

    /**
     * Arguments come as root, list, refresh layout and empty text; the types all differ, so any
     * reordering is a compile error.
     */
    protected ListRefreshBaseBinding(Object bindingComponent, View root, int id,
        LinearLayout rootLayout, RecyclerView listView, SmartRefreshLayout refreshLayout,
        TextView emptyText) {
        super(bindingComponent, root, id);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
