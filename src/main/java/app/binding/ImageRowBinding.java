/*
 * Holds final references to an image-row layout's views, including the BaseHeadBinding of an
 * included head layout. The constructor passes the first three arguments to NoVariableBinding and
 * stores each view argument in its same-named field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 图片行布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定图片行布局中的 UI 组件
 */
public abstract class ImageRowBinding extends NoVariableBinding {
  /** 基础头部布局的绑定对象 */
  public final BaseHeadBinding baseHead;

  /** 左侧图片视图 */
  public final ImageView imageLeft;

  /** 右侧图片视图 */
  public final ImageView imageRight;

  /** 相对布局容器 */
  public final RelativeLayout relativeContainer;

  /** 标题文本视图 */
  public final TextView textTitle;

  /** 第一行图片视图 */
  public final ImageView imageFirst;

  /** 第二行图片视图 */
  public final ImageView imageSecond;

  /** 线性布局容器 */
  public final LinearLayout linearContainer;

  /** 值显示文本视图 */
  public final TextView textValue;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected ImageRowBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      BaseHeadBinding baseHead,
      ImageView imageLeft,
      ImageView imageRight,
      RelativeLayout relativeContainer,
      TextView textTitle,
      ImageView imageFirst,
      ImageView imageSecond,
      LinearLayout linearContainer,
      TextView textValue) {
    // Runs before the assignments, as Java requires.
    super(bindingComponent, root, localFieldCount);
    // Arguments bind by position. The two adjacent ImageView pairs (imageLeft/imageRight and
    // imageFirst/imageSecond) can be swapped in a subclass call without a compile error, which
    // binds the wrong views.
    this.baseHead = baseHead;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.relativeContainer = relativeContainer;
    this.textTitle = textTitle;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.linearContainer = linearContainer;
    this.textValue = textValue;
  }
}
