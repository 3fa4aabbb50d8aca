package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 带头部的列表布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定列表头部布局中的 UI 组件
 */
public abstract class ListHeaderBinding extends NoVariableBinding {
  /** 基础头部布局的绑定对象 */
  public final BaseHeadBinding baseHead;

  /** 列表视图 */
  public final RecyclerView recyclerView;

  /** 标题文本视图 */
  public final TextView titleText;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected ListHeaderBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      BaseHeadBinding baseHead,
      RecyclerView recyclerView,
      TextView titleText) {
    // The super call must come first so the base binding owns the root view before any child field
    // is set; localFieldCount sizes the observable field slots the base class tracks.
    super(bindingComponent, root, localFieldCount);
    // All view fields are final and assigned once here, so a binding never points at views from a
    // different inflation.
    this.baseHead = baseHead;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
