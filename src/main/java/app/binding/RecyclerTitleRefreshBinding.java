/*
 * Stores a container LinearLayout, a title TextView, a RecyclerView and a SmartRefreshLayout in
 * public final fields, once NoVariableBinding has the binding component, root and local field
 * count.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerTitleRefreshBinding extends NoVariableBinding {

    public final LinearLayout container;

    public final TextView title;

    /**
     * Unlike ListRefreshBinding2, which keeps a ListedRv as listView, this list is a plain
     * RecyclerView named recyclerView.
     */
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    protected RecyclerTitleRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          , LinearLayout container, TextView title, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
