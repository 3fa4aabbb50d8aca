/*
 * Holds final references to the views of a detail layout: a ScrollView, a SmartRefreshLayout, a
 * CommonTabLayout, a constraint Group, four image views, a FrameLayout and numbered text and
 * linear-layout rows with a bottom panel. The constructor sends the first three arguments to
 * NoVariableBinding and copies each of the 33 view arguments into the field of the same name. The
 * class only stores views; a subclass finds them and calls this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 详情滚动布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定详情滚动布局中的 UI 组件
 */
public abstract class DetailScrollBinding extends NoVariableBinding {
  /** 第一个文本视图 */
  public final TextView textOne;

  /** 第一个线性布局 */
  public final LinearLayout linearOne;

  /** 第二个文本视图 */
  public final TextView textTwo;

  /** 第二个线性布局 */
  public final LinearLayout linearTwo;

  /** 第三个文本视图 */
  public final TextView textThree;

  /** 第四个文本视图 */
  public final TextView textFour;

  /** 第三个线性布局 */
  public final LinearLayout linearThree;

  /** 第四个线性布局 */
  public final LinearLayout linearFour;

  /** 第五个文本视图 */
  public final TextView textFive;

  /** 第五个线性布局 */
  public final LinearLayout linearFive;

  /** 第六个文本视图 */
  public final TextView textSix;

  /** 第六个线性布局 */
  public final LinearLayout linearSix;

  /** 第一个图片视图 */
  public final ImageView imageOne;

  /** 第一个框架布局 */
  public final FrameLayout frameOne;

  /** 第七个文本视图 */
  public final TextView textSeven;

  /** 第八个文本视图 */
  public final TextView textEight;

  /** 第二个图片视图 */
  public final ImageView imageTwo;

  /** 分组视图 */
  public final Group groupView;

  /** 第七个线性布局 */
  public final LinearLayout linearSeven;

  /** 第三个图片视图 */
  public final ImageView imageThree;

  /** 滚动视图 */
  public final ScrollView scrollView;

  /** 智能刷新布局 */
  public final SmartRefreshLayout refreshLayout;

  /** 通用标签布局 */
  public final CommonTabLayout tabLayout;

  /** 第四个图片视图 */
  public final ImageView imageFour;

  /** 第九个文本视图 */
  public final TextView textNine;

  /** 第八个线性布局 */
  public final LinearLayout linearEight;

  /** 第十个文本视图 */
  public final TextView textTen;

  /** 第十一个文本视图 */
  public final TextView textEleven;

  /** 第九个线性布局 */
  public final LinearLayout linearNine;

  /** 第十二个文本视图 */
  public final TextView textTwelve;

  /** 底部布局 */
  public final LinearLayout bottomLayout;

  /** 底部文本视图 */
  public final TextView bottomText;

  /** 底部面板 */
  public final LinearLayout bottomPanel;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected DetailScrollBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      TextView textOne,
      LinearLayout linearOne,
      TextView textTwo,
      LinearLayout linearTwo,
      TextView textThree,
      TextView textFour,
      LinearLayout linearThree,
      LinearLayout linearFour,
      TextView textFive,
      LinearLayout linearFive,
      TextView textSix,
      LinearLayout linearSix,
      ImageView imageOne,
      FrameLayout frameOne,
      TextView textSeven,
      TextView textEight,
      ImageView imageTwo,
      Group groupView,
      LinearLayout linearSeven,
      ImageView imageThree,
      ScrollView scrollView,
      SmartRefreshLayout refreshLayout,
      CommonTabLayout tabLayout,
      ImageView imageFour,
      TextView textNine,
      LinearLayout linearEight,
      TextView textTen,
      TextView textEleven,
      LinearLayout linearNine,
      TextView textTwelve,
      LinearLayout bottomLayout,
      TextView bottomText,
      LinearLayout bottomPanel) {
    // Runs first, as Java requires. bindingComponent is typed Object here and is passed on
    // unchanged.
    super(bindingComponent, root, localFieldCount);
    // Parameter order is the contract with subclasses. The text and linear-layout parameters
    // alternate irregularly: textThree and textFour sit together, as do linearThree and
    // linearFour. Misplacing one same-typed argument still compiles and binds the wrong view.
    this.textOne = textOne;
    this.linearOne = linearOne;
    this.textTwo = textTwo;
    this.linearTwo = linearTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.linearThree = linearThree;
    this.linearFour = linearFour;
    this.textFive = textFive;
    this.linearFive = linearFive;
    this.textSix = textSix;
    this.linearSix = linearSix;
    // The four ImageView parameters are spread among other types, so their relative order matters
    // as much as that of the text views.
    this.imageOne = imageOne;
    this.frameOne = frameOne;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.imageTwo = imageTwo;
    // A ConstraintLayout Group controls the visibility of the views it references rather than
    // holding children itself.
    this.groupView = groupView;
    this.linearSeven = linearSeven;
    this.imageThree = imageThree;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.imageFour = imageFour;
    this.textNine = textNine;
    this.linearEight = linearEight;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.linearNine = linearNine;
    this.textTwelve = textTwelve;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    // No argument is null-checked, so a view missing from the layout leaves its field null until
    // it is read.
    this.bottomPanel = bottomPanel;
  }
}
