/*
 * Holds the views of a refreshable list page under an included head: the head binding, a
 * RecyclerView and a SmartRefreshLayout, each set once through the constructor.
 * SwipeRecyclerBinding fills them from a mapped layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SwipeListBinding extends NoVariableBinding {

    public final BaseHeadBinding baseHead;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               BaseHeadBinding baseHead,
                               RecyclerView recyclerView,
                               SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
