/*
 * Holds final references to the views of a banner layout: an MZBannerView, a button, an icon, a
 * list, and header and footer texts. The constructor forwards the first three arguments to
 * NoVariableBinding and keeps every view as given.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.mzbanner.MZBannerView;

/**
 * 轮播图布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定轮播图布局中的 UI 组件
 */
public abstract class BannerBinding extends NoVariableBinding {
  /** 标题文本视图 */
  public final TextView textHeader;

  /** 轮播图视图 */
  public final MZBannerView bannerView;

  /** 第一个文本视图 */
  public final TextView textFirst;

  /** 第二个文本视图 */
  public final TextView textSecond;

  /** 第三个文本视图 */
  public final TextView textThird;

  /** 操作按钮 */
  public final Button buttonAction;

  /** 图标视图 */
  public final ImageView imageIcon;

  /** 列表视图 */
  public final RecyclerView recyclerList;

  /** 底部布局 */
  public final LinearLayout linearFooter;

  /** 底部第一个文本视图 */
  public final TextView textFooterOne;

  /** 底部第二个文本视图 */
  public final TextView textFooterTwo;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected BannerBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      TextView textHeader,
      MZBannerView bannerView,
      TextView textFirst,
      TextView textSecond,
      TextView textThird,
      Button buttonAction,
      ImageView imageIcon,
      RecyclerView recyclerList,
      LinearLayout linearFooter,
      TextView textFooterOne,
      TextView textFooterTwo) {
    // Called before any assignment because Java requires the superclass constructor to run first.
    super(bindingComponent, root, localFieldCount);
    // Assignment is by position. The six TextView parameters share one type, so a subclass passing
    // them out of order gets no compile error.
    this.textHeader = textHeader;
    this.bannerView = bannerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.buttonAction = buttonAction;
    this.imageIcon = imageIcon;
    this.recyclerList = recyclerList;
    this.linearFooter = linearFooter;
    this.textFooterOne = textFooterOne;
    // No argument is checked, so a missing view becomes a null field.
    this.textFooterTwo = textFooterTwo;
  }
}
