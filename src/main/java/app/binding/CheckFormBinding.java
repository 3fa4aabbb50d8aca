/*
 * Holds a form's views: an icon ImageView, two check boxes, a confirm button, two edit fields and
 * an info TextView, each stored once by the constructor after NoVariableBinding is set up.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckFormBinding
  extends NoVariableBinding
{
  public final CheckBox agreeCheck;
  public final CheckBox remindCheck;
  public final ImageView checkIcon;
  public final Button confirmButton;
  public final EditText nameEdit;
  public final EditText codeEdit;
  public final TextView infoText;
  
  /**
   * Order matters: the first CheckBox becomes agreeCheck and the second remindCheck, the first
   * EditText nameEdit and the second codeEdit. Reordering same-typed arguments still compiles.
   */
  protected CheckFormBinding(Object parBindingComponent, View parRoot, int parLocalFieldCount, ImageView parCheckImage, CheckBox parCommitButton, CheckBox parCancelButton, Button parAgreeText, EditText parCodeEdit, EditText parRemindText, TextView parResubmitButton)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.checkIcon = parCheckImage;
    this.agreeCheck = parCommitButton;
    this.remindCheck = parCancelButton;
    this.confirmButton = parAgreeText;
    this.nameEdit = parCodeEdit;
    this.codeEdit = parRemindText;
    this.infoText = parResubmitButton;
  }
}
