/*
 * Holds a ClassicsHeader, a RecyclerView and a SmartRefreshLayout from one layout as public final
 * fields. Each arrives once through a subclass constructor, which also passes the component, root
 * and local field count to NoVariableBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshHeaderBinding2 extends NoVariableBinding {
public final ClassicsHeader header;
public final RecyclerView recyclerView;
public final SmartRefreshLayout refreshLayout;

protected RefreshHeaderBinding2(Object _bindingComponent, View _root,
      int _localFieldCount
    , ClassicsHeader header
    , RecyclerView recyclerView
    , SmartRefreshLayout refreshLayout
) {
    super(_bindingComponent, _root, _localFieldCount
    );
this.header = header;
this.recyclerView = recyclerView;
this.refreshLayout = refreshLayout;
}

}
