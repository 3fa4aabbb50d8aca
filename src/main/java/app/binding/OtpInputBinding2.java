/*
 * Holds an OtpView, two TextViews and a BaseHeadBinding as public final fields. A subclass
 * constructor sets them once. hintText and errorText share a type, so swapping them in that call
 * still compiles.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class OtpInputBinding2 extends NoVariableBinding {
public final BaseHeadBinding toolbar;
public final OtpView otpView;
public final TextView hintText;
public final TextView errorText;

protected OtpInputBinding2(Object _bindingComponent, View _root,
      int _localFieldCount
    , BaseHeadBinding toolbar
    , OtpView otpView
    , TextView hintText
    , TextView errorText
) {
    super(_bindingComponent, _root, _localFieldCount
    );
this.toolbar = toolbar;
this.otpView = otpView;
this.hintText = hintText;
this.errorText = errorText;
}

}
