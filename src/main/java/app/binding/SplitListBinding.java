/*
 * Holds final references to a split list layout. It has two RecyclerViews, a FrameLayout
 * container, two LinearLayouts, a RelativeLayout, a divider View, four TextViews and an included
 * head's BaseHeadBinding. The constructor passes the first three arguments to NoVariableBinding
 * and stores each view argument unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割列表布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定分割列表布局中的 UI 组件
 */
public abstract class SplitListBinding extends NoVariableBinding {
  /** 头部文本视图 */
  public final TextView textHeader;

  /** 列表视图 */
  public final RecyclerView recyclerList;

  /** 框架布局容器 */
  public final FrameLayout frameContainer;

  /** 第一个线性布局 */
  public final LinearLayout linearFirst;

  /** 第二个线性布局 */
  public final LinearLayout linearSecond;

  /** 标题文本视图 */
  public final TextView textTitle;

  /** 基础头部布局的绑定对象 */
  public final BaseHeadBinding baseHead;

  /** 分隔线视图 */
  public final View dividerView;

  /** 相对布局 */
  public final RelativeLayout relativeLayout;

  /** 第二个列表视图 */
  public final RecyclerView recyclerSecond;

  /** 第一个文本视图 */
  public final TextView textOne;

  /** 第二个文本视图 */
  public final TextView textTwo;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected SplitListBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      TextView textHeader,
      RecyclerView recyclerList,
      FrameLayout frameContainer,
      LinearLayout linearFirst,
      LinearLayout linearSecond,
      TextView textTitle,
      BaseHeadBinding baseHead,
      View dividerView,
      RelativeLayout relativeLayout,
      RecyclerView recyclerSecond,
      TextView textOne,
      TextView textTwo) {
    // Runs before any assignment, as Java requires.
    super(bindingComponent, root, localFieldCount);
    // Arguments bind by position. dividerView is typed as plain View, so any view, including one
    // meant for another slot, is accepted there without a compile error, and the same holds among
    // the four TextView parameters.
    this.textHeader = textHeader;
    this.recyclerList = recyclerList;
    this.frameContainer = frameContainer;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.textTitle = textTitle;
    this.baseHead = baseHead;
    this.dividerView = dividerView;
    this.relativeLayout = relativeLayout;
    this.recyclerSecond = recyclerSecond;
    this.textOne = textOne;
    // Nothing is null-checked, so a null argument leaves its field null.
    this.textTwo = textTwo;
  }
}
