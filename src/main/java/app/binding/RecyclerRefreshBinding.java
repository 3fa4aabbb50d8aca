/*
 * Keeps public final references to a container LinearLayout, a title TextView, a RecyclerView and
 * a SmartRefreshLayout, set in the constructor after the base arguments go to NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends NoVariableBinding {

    public final LinearLayout container;

    public final TextView title;

    /**
     * Has the same four fields as RecyclerTitleRefreshBinding, but neither class extends the
     * other, so code typed for one cannot take the other.
     */
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
                                     , LinearLayout container, TextView title, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
