/*
 * Stores a header binding, a RecyclerView, its SmartRefreshLayout and a title TextView as public
 * final fields, and it is meant to be extended. A subclass passes each once in the constructor,
 * and localFieldCount goes to the parent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding11 extends NoVariableBinding {

  /**
   * A binding object rather than a View; its own fields expose the header views.
   */
  @NonNull
  public final BaseHeadBinding baseHead;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView titleView;

  protected RefreshListBinding11(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull BaseHeadBinding baseHead, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
      , @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.widget.TextView titleView
    ) {
    // Must run before the final fields are assigned. The four parameter types differ, so argument
    // order mistakes fail to compile.
    super(bindingComponent, root, localFieldCount);
    this.baseHead = baseHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

}
