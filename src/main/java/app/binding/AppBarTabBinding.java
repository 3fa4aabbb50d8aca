/*
 * Holds public references to the views of an app-bar layout with tabs, two lists and a refresh
 * area, so callers reach them as fields instead of looking them up. A subclass resolves the views
 * and passes them to the constructor, which forwards the first three arguments to
 * NoVariableBinding and stores the rest unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

/**
 * 应用栏标签页布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定应用栏标签页布局中的 UI 组件
 */
public abstract class AppBarTabBinding extends NoVariableBinding {
  /** 应用栏布局 */
  public final AppBarLayout appBar;

  /** 复选框 */
  public final CheckBox checkBox;

  /** 第一个框架布局 */
  public final FrameLayout frameFirst;

  /** 第二个框架布局 */
  public final FrameLayout frameSecond;

  /** 内容布局 */
  public final LinearLayout linearContent;

  /** 标题文本视图 */
  public final TextView textTitle;

  /** 刷新头部 */
  public final ClassicsHeader refreshHeader;

  /** 第一个列表视图 */
  public final RecyclerView recyclerFirst;

  /** 第二个列表视图 */
  public final RecyclerView recyclerSecond;

  /** 智能刷新布局 */
  public final SmartRefreshLayout refreshLayout;

  /** 通用标签布局 */
  public final CommonTabLayout tabLayout;

  /** 标签文本视图 */
  public final TextView textTab;

  /** 粗体文本视图 */
  public final FakeBoldTextView textBold;

  /** 第一个文本视图 */
  public final TextView textOne;

  /** 第二个文本视图 */
  public final TextView textTwo;

  /** 第三个文本视图 */
  public final TextView textThree;

  /** 第四个文本视图 */
  public final TextView textFour;

  /** 分隔线视图 */
  public final View dividerView;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected AppBarTabBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      AppBarLayout appBar,
      CheckBox checkBox,
      FrameLayout frameFirst,
      FrameLayout frameSecond,
      LinearLayout linearContent,
      TextView textTitle,
      ClassicsHeader refreshHeader,
      RecyclerView recyclerFirst,
      RecyclerView recyclerSecond,
      SmartRefreshLayout refreshLayout,
      CommonTabLayout tabLayout,
      TextView textTab,
      FakeBoldTextView textBold,
      TextView textOne,
      TextView textTwo,
      TextView textThree,
      TextView textFour,
      View dividerView) {
    // bindingComponent, root and localFieldCount go to the superclass first, since Java requires
    // that call before any field assignment.
    super(bindingComponent, root, localFieldCount);
    // Each view argument goes into the field of the same name by position, so a subclass that
    // swaps two same-typed arguments compiles but wires the wrong view. Examples are two of the
    // TextViews, the two FrameLayouts or the two RecyclerViews.
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.linearContent = linearContent;
    this.textTitle = textTitle;
    this.refreshHeader = refreshHeader;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.textTab = textTab;
    this.textBold = textBold;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    // The fields are final and set only here, so no view can be replaced after construction, and a
    // null argument stays null.
    this.dividerView = dividerView;
  }
}
