/*
 * Holds final references to one screen's views: a RelativeLayout, two ImageViews, an EditText, an
 * included BaseHeadBinding and twelve TextViews. The protected constructor first hands the binding
 * component, root and local field count to NoVariableBinding, then stores each view argument in
 * its field. Nothing here reads or changes the views afterwards, so callers use the public fields
 * directly.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountInfoBinding2
  extends NoVariableBinding
{
  public final TextView amountText;
  public final TextView balanceText;
  public final TextView dateText;
  public final TextView emailText;
  public final TextView feeText;
  public final ImageView avatarImage;
  public final ImageView editImage;
  public final TextView levelText;
  public final RelativeLayout headerLayout;
  public final TextView nameText;
  public final TextView phoneText;
  public final TextView rankText;
  public final TextView scoreText;
  public final TextView statusText;
  public final EditText inputEdit;
  public final BaseHeadBinding includedTitle;
  public final TextView titleText;
  
  /**
   * Fields are filled by argument position, so go by the assignments below rather than the
   * parameter names. The first view argument becomes titleText, the second avatarImage, the ninth
   * (the EditText) inputEdit and the tenth includedTitle. Reordering two TextView arguments still
   * compiles but wires the wrong view.
   */
  protected AccountInfoBinding2(Object parBindingComponent, View parRoot, int parLocalFieldCount, TextView parAssetsTotal, ImageView parLogoutImage, TextView parLogoutText, TextView parBalanceText, ImageView parScoreText, RelativeLayout parRankText, TextView parDateText, TextView parItemAccount, EditText parStatusText, BaseHeadBinding parAmountText, TextView parFeeText, TextView parBottomLayout, TextView parConfirmButton, TextView parCancelButton, TextView parInfoText, TextView parListHeader, TextView parAssetsAdvert)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.titleText = parAssetsTotal;
    this.avatarImage = parLogoutImage;
    this.nameText = parLogoutText;
    this.levelText = parBalanceText;
    this.editImage = parScoreText;
    this.headerLayout = parRankText;
    this.phoneText = parDateText;
    this.emailText = parItemAccount;
    this.inputEdit = parStatusText;
    this.includedTitle = parAmountText;
    this.balanceText = parFeeText;
    this.scoreText = parBottomLayout;
    this.rankText = parConfirmButton;
    this.dateText = parCancelButton;
    this.statusText = parInfoText;
    this.amountText = parListHeader;
    this.feeText = parAssetsAdvert;
  }
}
