/*
 * Holds final references to a search or edit row: two EditTexts, a SmartLoadingView, two TextViews
 * and two ImageViews. The constructor gives the first three arguments to NoVariableBinding and
 * stores each view in its same-named field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.smartloadview.SmartLoadingView;

/**
 * 搜索编辑行布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定搜索编辑行布局中的 UI 组件
 */
public abstract class SearchEditBinding extends NoVariableBinding {
  /** 第一个编辑文本 */
  public final EditText editFirst;

  /** 第二个编辑文本 */
  public final EditText editSecond;

  /** 加载视图 */
  public final SmartLoadingView loadingView;

  /** 第一个文本视图 */
  public final TextView textFirst;

  /** 第二个文本视图 */
  public final TextView textSecond;

  /** 第一个图片视图 */
  public final ImageView imageFirst;

  /** 第二个图片视图 */
  public final ImageView imageSecond;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected SearchEditBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      EditText editFirst,
      EditText editSecond,
      SmartLoadingView loadingView,
      TextView textFirst,
      TextView textSecond,
      ImageView imageFirst,
      ImageView imageSecond) {
    // Must run first, as Java requires.
    super(bindingComponent, root, localFieldCount);
    // Parameters come in same-typed pairs (editFirst/editSecond, textFirst/textSecond,
    // imageFirst/imageSecond). Swapping the two members of a pair in a subclass call compiles but
    // binds the wrong views.
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.loadingView = loadingView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }
}
