/*
 * Holds an included head binding, an empty-state LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and a text view for one list screen. The protected constructor sets up
 * NoVariableBinding with the binding component, root and local field count, then stores them.
 */
package app.binding;

import android.widget.TextView;

public abstract class RecyclerRefreshBinding3 extends NoVariableBinding {

  /**
   * baseHead is a nested binding, so its own widgets are reached through it rather than directly.
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding baseHead;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout emptyLayout;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView moreText;

protected RecyclerRefreshBinding3(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  BaseHeadBinding baseHead,
  android.widget.LinearLayout emptyLayout,
  androidx.recyclerview.widget.RecyclerView listView,
  com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
  TextView moreText
) {
  super(bindingComponent, root_, localFieldCount);
    this.baseHead = baseHead;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.moreText = moreText;
  }

}
