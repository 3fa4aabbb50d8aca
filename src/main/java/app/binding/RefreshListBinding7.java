/*
 * Holds final references to a refreshable list layout: a content LinearLayout, a title, an
 * included head's BaseHeadBinding, a RecyclerView and a SmartRefreshLayout. The constructor passes
 * the first three arguments to NoVariableBinding and stores the rest.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 带刷新功能的列表绑定类
 * 此类由 DataBinding 库自动生成，用于绑定带刷新功能列表布局中的 UI 组件
 */
public abstract class RefreshListBinding7 extends NoVariableBinding {
  /** 内容布局 */
  public final LinearLayout contentLayout;

  /** 标题文本视图 */
  public final TextView titleText;

  /** 基础头部布局的绑定对象 */
  public final BaseHeadBinding baseHead;

  /** 列表视图 */
  public final RecyclerView recyclerView;

  /** 智能刷新布局 */
  public final SmartRefreshLayout refreshLayout;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected RefreshListBinding7(
      Object bindingComponent,
      View root,
      int localFieldCount,
      LinearLayout contentLayout,
      TextView titleText,
      BaseHeadBinding baseHead,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Runs before the assignments, as Java requires.
    super(bindingComponent, root, localFieldCount);
    // No two view parameters share a declared type, which lets the compiler catch most misordered
    // subclass calls.
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.baseHead = baseHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
