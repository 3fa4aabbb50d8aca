/*
 * Keeps references to an included title binding, an OtpView and four TextViews, set once after
 * NoVariableBinding's constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class OtpVerifyBinding
  extends NoVariableBinding
{
  public final TextView hintText;
  public final BaseHeadBinding includedTitle;
  public final OtpView otpInput;
  public final TextView resendText;
  public final TextView submitText;
  public final TextView titleText;
  
  /**
   * By position, the TextView right after the title binding fills titleText. The three TextViews
   * after the OtpView fill hintText, resendText and submitText in that order.
   */
  protected OtpVerifyBinding(Object parBindingComponent, View parRoot, int parLocalFieldCount, BaseHeadBinding parContainStatusBarLayout, TextView parActionContact, OtpView parActionText, TextView parResendText, TextView parCancelText, TextView parConfirmText)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.includedTitle = parContainStatusBarLayout;
    this.titleText = parActionContact;
    this.otpInput = parActionText;
    this.hintText = parResendText;
    this.resendText = parCancelText;
    this.submitText = parConfirmText;
  }
}
