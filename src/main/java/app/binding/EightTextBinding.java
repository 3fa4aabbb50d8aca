/*
 * Holds final references to eight TextViews of one layout, filled once by the constructor after
 * NoVariableBinding receives the first three arguments.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 八文本布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定八个文本视图的布局中的 UI 组件
 */
public abstract class EightTextBinding extends NoVariableBinding {
  /** 第一个文本视图 */
  public final TextView textOne;

  /** 第二个文本视图 */
  public final TextView textTwo;

  /** 第三个文本视图 */
  public final TextView textThree;

  /** 第四个文本视图 */
  public final TextView textFour;

  /** 第五个文本视图 */
  public final TextView textFive;

  /** 第六个文本视图 */
  public final TextView textSix;

  /** 第七个文本视图 */
  public final TextView textSeven;

  /** 第八个文本视图 */
  public final TextView textEight;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected EightTextBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      TextView textOne,
      TextView textTwo,
      TextView textThree,
      TextView textFour,
      TextView textFive,
      TextView textSix,
      TextView textSeven,
      TextView textEight) {
    // Java requires this call before the field assignments below.
    super(bindingComponent, root, localFieldCount);
    // All eight parameters are TextViews, so the compiler cannot catch a subclass passing them in
    // the wrong order. Position alone decides which view lands in textOne through textEight.
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
  }
}
