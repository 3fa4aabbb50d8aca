/*
 * Exposes a root LinearLayout, a title TextView, a header binding, a RecyclerView and its
 * SmartRefreshLayout as public final fields, and it is meant to be extended. A subclass supplies
 * each view once in the constructor, and localFieldCount is forwarded to the parent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Extends NoVariableBinding; concrete subclasses supply the views and the rebinding methods.
 */
public abstract class ListHeaderBinding3 extends NoVariableBinding {

  /**
   * Public here, unlike the private rootLayout fields that the concrete bindings in this package
   * declare for themselves.
   */
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView titleText;
  /**
   * A binding object, not a View; header views are reached through its fields.
   */
  @NonNull
  public final BaseHeadBinding baseHead;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ListHeaderBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull BaseHeadBinding baseHead
      , @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout
    ) {
    // Must run before the final fields are assigned. The parameter types all differ, so a
    // misordered argument fails to compile.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.baseHead = baseHead;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

}
