/*
 * Stores typed, final references to the eighteen views of one form layout, among them three
 * EditText inputs, a checkbox, several image views, a SmartLoadingView and the linear layouts
 * around the inputs. A subclass locates the views and passes them all through the constructor;
 * nothing here reads or changes their state, so input handling sits with whoever holds the
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.smartloadview.SmartLoadingView;

public abstract class LoginFormBinding2 extends NoVariableBinding {

    public final ImageView imageBack;
    public final CheckBox agreeCheck;
    public final ImageView imageClear;
    public final EditText phoneInput; public final EditText passwordInput; public final EditText codeInput;
    public final TextView sendCodeText; public final ImageView imageEye;
    /**
     * SmartLoadingView comes from an external library; this class only holds the reference.
     */
    public final SmartLoadingView loadingView;
    public final LinearLayout layoutPhone; public final LinearLayout layoutPassword;
    public final TextView titleText; public final TextView subtitleText;
    public final LinearLayout layoutCode; public final TextView submitText; public final TextView forgotText;
    public final ImageView imageLogo; public final LinearLayout footerLayout;
/**
 * With eighteen arguments, many of the same type side by side, swapping two of equal type (for
 * example phoneInput and passwordInput) still compiles, so a subclass must follow this exact
 * order.
 */
protected LoginFormBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageBack, CheckBox agreeCheck, ImageView imageClear, EditText phoneInput, EditText passwordInput, EditText codeInput, TextView sendCodeText, ImageView imageEye, SmartLoadingView loadingView, LinearLayout layoutPhone, LinearLayout layoutPassword, TextView titleText, TextView subtitleText, LinearLayout layoutCode, TextView submitText, TextView forgotText, ImageView imageLogo, LinearLayout footerLayout) {
        super(bindingComponent,root,localFieldCount);
    this.imageBack = imageBack; this.agreeCheck = agreeCheck; this.imageClear = imageClear;
    this.phoneInput = phoneInput; this.passwordInput = passwordInput; this.codeInput = codeInput;
    this.sendCodeText = sendCodeText; this.imageEye = imageEye; this.loadingView = loadingView;
    this.layoutPhone = layoutPhone; this.layoutPassword = layoutPassword; this.titleText = titleText;
    this.subtitleText = subtitleText; this.layoutCode = layoutCode; this.submitText = submitText;
    this.forgotText = forgotText; this.imageLogo = imageLogo; this.footerLayout = footerLayout;
}
}
