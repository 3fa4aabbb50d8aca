/*
 * Keeps typed references to a form's views: two check boxes, two edit fields, a button and an
 * included title binding. All are set once in the constructor, after the base setup.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class AgreementBinding
  extends NoVariableBinding
{
  public final CheckBox checkOne;
  public final CheckBox checkTwo;
  public final Button nextButton;
  public final BaseHeadBinding includedTitle;
  public final EditText firstEdit;
  public final EditText secondEdit;
  
  /**
   * Assignment follows argument order: the first CheckBox goes to checkOne and the second to
   * checkTwo, the first EditText to firstEdit and the second to secondEdit. Swapping same-typed
   * arguments swaps the fields without a compile error.
   */
  protected AgreementBinding(Object parBindingComponent, View parRoot, int parLocalFieldCount, CheckBox parCheckBox, CheckBox parItemCash, Button parHiddenBalanceButton, BaseHeadBinding parContainStatusBarLayout, EditText parCurrentPwd, EditText parNewPwd)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.checkOne = parCheckBox;
    this.checkTwo = parItemCash;
    this.nextButton = parHiddenBalanceButton;
    this.includedTitle = parContainStatusBarLayout;
    this.firstEdit = parCurrentPwd;
    this.secondEdit = parNewPwd;
  }
}
