/*
 * Holds final references to the views of a list layout with a ProgressBar, a loading
 * RelativeLayout, an empty-state LinearLayout and text, and two RecyclerViews. The constructor
 * hands the first three arguments to NoVariableBinding and stores every view argument as given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 加载列表布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定加载列表布局中的 UI 组件
 */
public abstract class LoadingListBinding extends NoVariableBinding {
  /** 标题文本视图 */
  public final TextView textTitle;

  /** 进度条 */
  public final ProgressBar progressBar;

  /** 列表视图 */
  public final RecyclerView recyclerList;

  /** 空布局 */
  public final LinearLayout linearEmpty;

  /** 空文本视图 */
  public final TextView textEmpty;

  /** 相对布局加载框 */
  public final RelativeLayout relativeLoading;

  /** 第一个文本视图 */
  public final TextView textOne;

  /** 第二个文本视图 */
  public final TextView textTwo;

  /** 第二个列表视图 */
  public final RecyclerView recyclerSecond;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected LoadingListBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      TextView textTitle,
      ProgressBar progressBar,
      RecyclerView recyclerList,
      LinearLayout linearEmpty,
      TextView textEmpty,
      RelativeLayout relativeLoading,
      TextView textOne,
      TextView textTwo,
      RecyclerView recyclerSecond) {
    // Called first because Java requires it before the field assignments.
    super(bindingComponent, root, localFieldCount);
    // Arguments are positional. textTitle, textEmpty, textOne and textTwo share a type, as do the
    // two RecyclerViews, so misordering them in a subclass compiles but binds the wrong view.
    this.textTitle = textTitle;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.linearEmpty = linearEmpty;
    this.textEmpty = textEmpty;
    this.relativeLoading = relativeLoading;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.recyclerSecond = recyclerSecond;
  }
}
