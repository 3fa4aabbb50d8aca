/*
 * Holds a form screen's views: an EditText, a RecyclerView, two LinearLayouts, four ImageViews, an
 * included title binding and fourteen TextViews. The constructor initialises NoVariableBinding,
 * then copies each of its 23 view arguments into a final field, which nothing here changes later.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TradeFormBinding3
  extends NoVariableBinding
{
  public final ImageView arrowImage;
  public final TextView actionText;
  public final ImageView closeImage;
  public final LinearLayout bottomLayout;
  public final TextView cancelText;
  public final TextView confirmText;
  public final LinearLayout contentLayout;
  public final TextView footerText;
  public final TextView hintText;
  public final ImageView helpImage;
  public final ImageView iconImage;
  public final RecyclerView itemList;
  public final EditText inputEdit;
  public final BaseHeadBinding includedTitle;
  public final TextView marketText;
  public final TextView nameText;
  public final TextView noteText;
  public final TextView priceText;
  public final TextView rateText;
  public final TextView tradeCountText;
  public final TextView titleLabel;
  public final TextView turnoverText;
  public final TextView volumeText;
  
  /**
   * Fields are filled by position, so read the assignments rather than the parameter names. The
   * first three TextViews go to nameText, priceText and rateText, the thirteenth argument to
   * titleLabel, and the fourteenth (an ImageView) to closeImage. The fifteenth and sixteenth go to
   * hintText and footerText, the nineteenth to actionText, and the last two to confirmText and
   * cancelText.
   */
  protected TradeFormBinding3(Object parBindingComponent, View parRoot, int parLocalFieldCount, TextView parActionText, TextView parCancelText, TextView parConfirmText, TextView parVolumeText, EditText parInputEdit, TextView parTurnoverText, TextView parTradeCountText, TextView parMarketText, ImageView parIconImage, LinearLayout parContentLayout, BaseHeadBinding parContainStatusBarLayout, ImageView parArrowImage, TextView parWithdrawButton, ImageView parWithdrawOrder, TextView parWithdrawTotal, TextView parWithdrawTotalLabel, TextView parNoteText, RecyclerView parItemList, TextView parFooterText, ImageView parHelpImage, LinearLayout parBottomLayout, TextView parConfirmButton, TextView parCancelButton)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.nameText = parActionText;
    this.priceText = parCancelText;
    this.rateText = parConfirmText;
    this.volumeText = parVolumeText;
    this.inputEdit = parInputEdit;
    this.turnoverText = parTurnoverText;
    this.tradeCountText = parTradeCountText;
    this.marketText = parMarketText;
    this.iconImage = parIconImage;
    this.contentLayout = parContentLayout;
    this.includedTitle = parContainStatusBarLayout;
    this.arrowImage = parArrowImage;
    // From here on, the parameter names no longer match their target fields.
    this.titleLabel = parWithdrawButton;
    this.closeImage = parWithdrawOrder;
    this.hintText = parWithdrawTotal;
    this.footerText = parWithdrawTotalLabel;
    this.noteText = parNoteText;
    this.itemList = parItemList;
    // parFooterText fills actionText, while footerText itself comes from parWithdrawTotalLabel
    // above.
    this.actionText = parFooterText;
    this.helpImage = parHelpImage;
    this.bottomLayout = parBottomLayout;
    this.confirmText = parConfirmButton;
    this.cancelText = parCancelButton;
  }
}
