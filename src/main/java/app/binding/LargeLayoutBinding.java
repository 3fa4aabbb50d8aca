/*
 * Declares 56 public final view references for one large screen, and it is meant to be extended.
 * The constructor receives every view from a subclass and stores each one unchanged in the field
 * of the same name. Apart from localFieldCount, which goes to the parent constructor, there is no
 * state, logic or call order beyond construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

/**
 * Extends NoVariableBinding, so subclasses reach ViewDataBinding through that class.
 */
public abstract class LargeLayoutBinding extends NoVariableBinding {

  /**
   * The first group of containers: the 9 RelativeLayout and 4 FrameLayout fields are named by
   * position rather than role.
   */
  @NonNull
  public final RelativeLayout topLayout;
  @NonNull
  public final FrameLayout topFrame;
  @NonNull
  public final RelativeLayout middleLayout;
  @NonNull
  public final FrameLayout middleFrame;
  /**
   * There are 20 plain TextView fields, firstText through twentiethText. Their numbering follows
   * declaration order here, not necessarily their on-screen order.
   */
  @NonNull
  public final TextView firstText;
  @NonNull
  public final ProgressBar progressBar;
  /**
   * One of three RecyclerViews, with secondList and thirdList. Each needs its own adapter set by
   * calling code, since nothing here configures them.
   */
  @NonNull
  public final RecyclerView firstList;
  @NonNull
  public final RelativeLayout thirdLayout;
  @NonNull
  public final RecyclerView secondList;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final RelativeLayout fourthLayout;
  @NonNull
  public final FrameLayout fifthFrame;
  @NonNull
  public final RelativeLayout fifthLayout;
  @NonNull
  public final FrameLayout sixthFrame;
  @NonNull
  public final TextView secondText;
  /**
   * firstEdit and secondEdit are the only EditText fields. Any input handling on them has to be
   * attached by callers.
   */
  @NonNull
  public final EditText firstEdit;
  @NonNull
  public final EditText secondEdit;
  /**
   * A nested binding object rather than a View. Its views are reached through its own fields.
   */
  @NonNull
  public final BaseHeadBinding baseHead;
  @NonNull
  public final TextView thirdText;
  @NonNull
  public final RelativeLayout sixthLayout;
  /**
   * firstDivider, secondDivider and thirdDivider are typed as plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View firstDivider;
  @NonNull
  public final ImageView firstIcon;
  @NonNull
  public final RelativeLayout seventhLayout;
  @NonNull
  public final TextView fourthText;
  /**
   * The only Button; click handling must be attached by calling code.
   */
  @NonNull
  public final Button actionButton;
  @NonNull
  public final TextView fifthText;
  /**
   * boldTitle and boldSubtitle use the custom FakeBoldTextView type rather than TextView, so they
   * take separate parameter slots.
   */
  @NonNull
  public final FakeBoldTextView boldTitle;
  @NonNull
  public final TextView sixthText;
  @NonNull
  public final ImageView secondIcon;
  @NonNull
  public final FakeBoldTextView boldSubtitle;
  @NonNull
  public final RelativeLayout eighthLayout;
  @NonNull
  public final TextView seventhText;
  /**
   * firstBar and secondBar are the two LinearLayout fields.
   */
  @NonNull
  public final LinearLayout firstBar;
  @NonNull
  public final TextView eighthText;
  @NonNull
  public final TextView ninthText;
  @NonNull
  public final TextView tenthText;
  @NonNull
  public final TextView eleventhText;
  @NonNull
  public final LinearLayout secondBar;
  @NonNull
  public final View secondDivider;
  /**
   * The NestedScrollView, along with refreshLayout below, are the scrolling containers exposed
   * here.
   */
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView twelfthText;
  @NonNull
  public final ProgressBar secondProgress;
  @NonNull
  public final RecyclerView thirdList;
  @NonNull
  public final TextView thirteenthText;
  @NonNull
  public final TextView fourteenthText;
  /**
   * A SmartRefreshLayout from the scwang refresh library; pull-to-refresh listeners must be set by
   * callers.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final ImageView thirdIcon;
  @NonNull
  public final TextView fifteenthText;
  @NonNull
  public final TextView sixteenthText;
  @NonNull
  public final ImageView fourthIcon;
  @NonNull
  public final RelativeLayout ninthLayout;
  @NonNull
  public final View thirdDivider;
  @NonNull
  public final TextView seventeenthText;
  @NonNull
  public final TextView eighteenthText;
  @NonNull
  public final TextView nineteenthText;
  @NonNull
  public final TextView twentiethText;

  /**
   * A subclass must pass all 56 views in exactly this order. Many parameters share a type (20
   * TextViews, 9 RelativeLayouts, 4 FrameLayouts, 4 ImageViews), so a misordered argument usually
   * compiles yet stores the wrong view in a field.
   */
  protected LargeLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull RelativeLayout topLayout, @NonNull FrameLayout topFrame, @NonNull RelativeLayout middleLayout
      , @NonNull FrameLayout middleFrame, @NonNull TextView firstText, @NonNull ProgressBar progressBar
      , @NonNull RecyclerView firstList, @NonNull RelativeLayout thirdLayout, @NonNull RecyclerView secondList
      , @NonNull CheckBox checkBox, @NonNull RelativeLayout fourthLayout, @NonNull FrameLayout fifthFrame
      , @NonNull RelativeLayout fifthLayout, @NonNull FrameLayout sixthFrame, @NonNull TextView secondText
      , @NonNull EditText firstEdit, @NonNull EditText secondEdit, @NonNull BaseHeadBinding baseHead
      , @NonNull TextView thirdText, @NonNull RelativeLayout sixthLayout, @NonNull View firstDivider
      , @NonNull ImageView firstIcon, @NonNull RelativeLayout seventhLayout, @NonNull TextView fourthText
      , @NonNull Button actionButton, @NonNull TextView fifthText, @NonNull FakeBoldTextView boldTitle
      , @NonNull TextView sixthText, @NonNull ImageView secondIcon, @NonNull FakeBoldTextView boldSubtitle
      , @NonNull RelativeLayout eighthLayout, @NonNull TextView seventhText, @NonNull LinearLayout firstBar
      , @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull TextView eleventhText
      , @NonNull LinearLayout secondBar, @NonNull View secondDivider, @NonNull NestedScrollView scrollView
      , @NonNull TextView twelfthText, @NonNull ProgressBar secondProgress, @NonNull RecyclerView thirdList
      , @NonNull TextView thirteenthText, @NonNull TextView fourteenthText, @NonNull SmartRefreshLayout refreshLayout
      , @NonNull ImageView thirdIcon, @NonNull TextView fifteenthText, @NonNull TextView sixteenthText
      , @NonNull ImageView fourthIcon, @NonNull RelativeLayout ninthLayout, @NonNull View thirdDivider
      , @NonNull TextView seventeenthText, @NonNull TextView eighteenthText, @NonNull TextView nineteenthText
      , @NonNull TextView twentiethText
    ) {
    // Runs before any field is set, as Java requires. The assignments that follow copy each
    // argument into the field of the same name, one to one.
    super(bindingComponent, root, localFieldCount);
    this.topLayout = topLayout;
    this.topFrame = topFrame;
    this.middleLayout = middleLayout;
    this.middleFrame = middleFrame;
    this.firstText = firstText;
    this.progressBar = progressBar;
    this.firstList = firstList;
    this.thirdLayout = thirdLayout;
    this.secondList = secondList;
    this.checkBox = checkBox;
    this.fourthLayout = fourthLayout;
    this.fifthFrame = fifthFrame;
    this.fifthLayout = fifthLayout;
    this.sixthFrame = sixthFrame;
    this.secondText = secondText;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.baseHead = baseHead;
    this.thirdText = thirdText;
    this.sixthLayout = sixthLayout;
    this.firstDivider = firstDivider;
    this.firstIcon = firstIcon;
    this.seventhLayout = seventhLayout;
    this.fourthText = fourthText;
    this.actionButton = actionButton;
    this.fifthText = fifthText;
    this.boldTitle = boldTitle;
    this.sixthText = sixthText;
    this.secondIcon = secondIcon;
    this.boldSubtitle = boldSubtitle;
    this.eighthLayout = eighthLayout;
    this.seventhText = seventhText;
    this.firstBar = firstBar;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.secondBar = secondBar;
    this.secondDivider = secondDivider;
    this.scrollView = scrollView;
    this.twelfthText = twelfthText;
    this.secondProgress = secondProgress;
    this.thirdList = thirdList;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.refreshLayout = refreshLayout;
    this.thirdIcon = thirdIcon;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.fourthIcon = fourthIcon;
    this.ninthLayout = ninthLayout;
    this.thirdDivider = thirdDivider;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
  }

}
