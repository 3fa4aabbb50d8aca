/*
 * Holds a screen's views: two ImageViews, a RecyclerView, two RelativeLayouts, a LinearLayout, a
 * SmartRefreshLayout and six TextViews. All are set once in the constructor after
 * NoVariableBinding is initialised.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchListBinding
  extends NoVariableBinding
{
  public final ImageView backImage;
  public final ImageView closeImage;
  public final RecyclerView itemList;
  public final RelativeLayout searchLayout;
  public final RelativeLayout toolLayout;
  public final LinearLayout resultLayout;
  public final SmartRefreshLayout refreshLayout;
  public final TextView cancelText;
  public final TextView clearText;
  public final TextView countText;
  public final TextView hintText;
  public final TextView tipText;
  public final TextView titleText;
  
  /**
   * Mapping is by position. The first and eleventh arguments, both ImageViews, become backImage
   * and closeImage. The third and twelfth, both RelativeLayouts, become searchLayout and
   * toolLayout. The TextViews fill, in order, titleText, hintText, clearText, countText, tipText
   * and cancelText.
   */
  protected SearchListBinding(Object parBindingComponent, View parRoot, int parLocalFieldCount, ImageView parOpenImage, TextView parAppImage, RelativeLayout parCompanyText, TextView parWebsiteText, TextView parVideoText, LinearLayout parPlayGif, RecyclerView parStepText, SmartRefreshLayout parWebText, TextView parContactText, TextView parStepOneText, ImageView parViewAnalysis, RelativeLayout parSubmitText, TextView parTitleText)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.backImage = parOpenImage;
    this.titleText = parAppImage;
    this.searchLayout = parCompanyText;
    this.hintText = parWebsiteText;
    this.clearText = parVideoText;
    this.resultLayout = parPlayGif;
    this.itemList = parStepText;
    this.refreshLayout = parWebText;
    this.countText = parContactText;
    this.tipText = parStepOneText;
    this.closeImage = parViewAnalysis;
    this.toolLayout = parSubmitText;
    this.cancelText = parTitleText;
  }
}
