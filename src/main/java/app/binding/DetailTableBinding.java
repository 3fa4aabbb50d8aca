/*
 * Holds final references to the views of a table-like detail layout: 28 TextViews (textOne to
 * textTwentySix plus textLast and textLastTwo) and four LinearLayouts. The constructor passes the
 * first three arguments to NoVariableBinding and copies each of the 32 view arguments into its
 * same-named field, in parameter order. Only a subclass that has already located the views can
 * build it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 详情表格布局绑定类
 * 此类由 DataBinding 库自动生成，用于绑定详情表格布局中的 UI 组件
 */
public abstract class DetailTableBinding extends NoVariableBinding {
  /** 1 文本视图 */
  public final TextView textOne;

  /** 2 文本视图 */
  public final TextView textTwo;

  /** 3 文本视图 */
  public final TextView textThree;

  /** 4 文本视图 */
  public final TextView textFour;

  /** 第一个线性布局 */
  public final LinearLayout linearOne;

  /** 第二个线性布局 */
  public final LinearLayout linearTwo;

  /** 5 文本视图 */
  public final TextView textFive;

  /** 6 文本视图 */
  public final TextView textSix;

  /** 7 文本视图 */
  public final TextView textSeven;

  /** 8 文本视图 */
  public final TextView textEight;

  /** 9 文本视图 */
  public final TextView textNine;

  /** 10 文本视图 */
  public final TextView textTen;

  /** 11 文本视图 */
  public final TextView textEleven;

  /** 12 文本视图 */
  public final TextView textTwelve;

  /** 13 文本视图 */
  public final TextView textThirteen;

  /** 14 文本视图 */
  public final TextView textFourteen;

  /** 第三个线性布局 */
  public final LinearLayout linearThree;

  /** 15 文本视图 */
  public final TextView textFifteen;

  /** 16 文本视图 */
  public final TextView textSixteen;

  /** 17 文本视图 */
  public final TextView textSeventeen;

  /** 18 文本视图 */
  public final TextView textEighteen;

  /** 第四个线性布局 */
  public final LinearLayout linearFour;

  /** 19 文本视图 */
  public final TextView textNineteen;

  /** 20 文本视图 */
  public final TextView textTwenty;

  /** 21 文本视图 */
  public final TextView textTwentyOne;

  /** 22 文本视图 */
  public final TextView textTwentyTwo;

  /** 23 文本视图 */
  public final TextView textTwentyThree;

  /** 24 文本视图 */
  public final TextView textTwentyFour;

  /** 25 文本视图 */
  public final TextView textTwentyFive;

  /** 26 文本视图 */
  public final TextView textTwentySix;

  /** 倒数第二个文本视图 */
  public final TextView textLast;

  /** 倒数第一个文本视图 */
  public final TextView textLastTwo;

  /**
   * 构造函数
   *
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param localFieldCount 本地字段计数
   */
  protected DetailTableBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      TextView textOne,
      TextView textTwo,
      TextView textThree,
      TextView textFour,
      LinearLayout linearOne,
      LinearLayout linearTwo,
      TextView textFive,
      TextView textSix,
      TextView textSeven,
      TextView textEight,
      TextView textNine,
      TextView textTen,
      TextView textEleven,
      TextView textTwelve,
      TextView textThirteen,
      TextView textFourteen,
      LinearLayout linearThree,
      TextView textFifteen,
      TextView textSixteen,
      TextView textSeventeen,
      TextView textEighteen,
      LinearLayout linearFour,
      TextView textNineteen,
      TextView textTwenty,
      TextView textTwentyOne,
      TextView textTwentyTwo,
      TextView textTwentyThree,
      TextView textTwentyFour,
      TextView textTwentyFive,
      TextView textTwentySix,
      TextView textLast,
      TextView textLastTwo) {
    // Must come first, as Java requires. The first three arguments belong to NoVariableBinding and
    // are not stored here.
    super(bindingComponent, root, localFieldCount);
    // Every view argument is copied to the field of the same name. Runs of up to ten TextView
    // parameters sit side by side (textFive through textFourteen), so an off-by-one in a subclass
    // call compiles cleanly and shifts every following text into the wrong field.
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    // The LinearLayouts sit at view-argument positions 5, 6, 17 and 22. A shift only fails to
    // compile when it moves a LinearLayout into a TextView slot or the reverse.
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.linearThree = linearThree;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.linearFour = linearFour;
    this.textNineteen = textNineteen;
    this.textTwenty = textTwenty;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.textTwentyThree = textTwentyThree;
    this.textTwentyFour = textTwentyFour;
    this.textTwentyFive = textTwentyFive;
    this.textTwentySix = textTwentySix;
    this.textLast = textLast;
    // No argument is checked, so a null view leaves its field null.
    this.textLastTwo = textLastTwo;
  }
}
