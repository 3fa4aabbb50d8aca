/*
 * Pairs a RecyclerView with a SmartRefreshLayout for one layout. The protected constructor passes
 * the binding component, root and local field count to NoVariableBinding, then stores both views.
 */
package app.binding;

public abstract class RefreshListBinding12 extends NoVariableBinding {

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

protected RefreshListBinding12(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  androidx.recyclerview.widget.RecyclerView listView,
  com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
) {
  super(bindingComponent, root_, localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

}
