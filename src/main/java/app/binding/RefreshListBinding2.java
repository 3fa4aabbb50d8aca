/*
 * Holds a FrameLayout, a LinearLayout, a RecyclerView, a SmartRefreshLayout and a BaseHeadBinding
 * from one layout as public final fields. A subclass constructor supplies each one once, and
 * NoVariableBinding receives the component, root and local field count before any field here is
 * assigned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends NoVariableBinding {
public final FrameLayout frameLayout;
public final LinearLayout linearLayout;
public final BaseHeadBinding toolbar;
public final RecyclerView recyclerView;
public final SmartRefreshLayout refreshLayout;

protected RefreshListBinding2(Object _bindingComponent, View _root,
      int _localFieldCount
    , FrameLayout frameLayout
    , LinearLayout linearLayout
    , BaseHeadBinding toolbar
    , RecyclerView recyclerView
    , SmartRefreshLayout refreshLayout
) {
    super(_bindingComponent, _root, _localFieldCount
    );
this.frameLayout = frameLayout;
this.linearLayout = linearLayout;
this.toolbar = toolbar;
this.recyclerView = recyclerView;
this.refreshLayout = refreshLayout;
}

}
