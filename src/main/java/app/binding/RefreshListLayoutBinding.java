/*
 * Holds public final references to a refreshable list's views for subclasses that bind no
 * variables. These are a SmartRefreshLayout, a RecyclerView, a FrameLayout, a LinearLayout, and a
 * TextView and ImageView named for the empty case. The protected constructor forwards the
 * component, root and field count to NoVariableBinding, then stores the six views by name.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListLayoutBinding extends NoVariableBinding {
  public final RecyclerView recyclerView;

  public final FrameLayout frameLayout;

  public final TextView emptyText;

  public final ImageView emptyIcon;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final LinearLayout listContainer;

  protected RefreshListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout listContainer, RecyclerView recyclerView,
      ImageView emptyIcon, SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.emptyText = emptyText;
    this.emptyIcon = emptyIcon;
    this.refreshLayout = refreshLayout;
    this.listContainer = listContainer;
  }
}
