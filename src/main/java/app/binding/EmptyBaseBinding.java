package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 空基础布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定空基础布局
 */
public abstract class EmptyBaseBinding extends NoVariableBinding {
  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected EmptyBaseBinding(Object bindingComponent, View root, int localFieldCount) {
    // This binding exposes no view fields, so only the base class setup with the root view and
    // field count is needed.
    super(bindingComponent, root, localFieldCount);
  }
}
