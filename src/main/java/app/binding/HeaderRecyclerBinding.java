/*
 * Bundles a SmartRefreshLayout, its ClassicsHeader and a RecyclerView of one layout into final
 * fields, set by a subclass's constructor, for a pull-to-refresh list.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HeaderRecyclerBinding extends NoVariableBinding {

    /**
     * header is stored apart from refreshLayout, so code can change the header without looking it
     * up inside the refresh layout.
     */
    public final ClassicsHeader header;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    protected HeaderRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ClassicsHeader header,
                                    RecyclerView recyclerView,
                                    SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
