/*
 * Holds final references to an icon and seven TextViews of one info-grid layout, set once by the
 * constructor after the first three arguments go to NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 信息网格布局绑定类2
 * 此类由 DataBinding 库自动生成，用于绑定信息网格布局中的 UI 组件
 */
public abstract class InfoGridBinding2 extends NoVariableBinding {
  /** 图标视图 */
  public final ImageView imageIcon;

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

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected InfoGridBinding2(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView imageIcon,
      TextView textOne,
      TextView textTwo,
      TextView textThree,
      TextView textFour,
      TextView textFive,
      TextView textSix,
      TextView textSeven) {
    // Must precede the assignments, as Java requires.
    super(bindingComponent, root, localFieldCount);
    // imageIcon is the only non-TextView. The seven text parameters after it are matched by
    // position alone, so a reordering in a subclass compiles but shows text in the wrong view.
    this.imageIcon = imageIcon;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }
}
