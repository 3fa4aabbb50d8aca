/*
 * Holds the two views of a one-time-code entry layout, an OtpView and a hint TextView, in final
 * fields that a subclass sets through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class OtpInputBinding extends NoVariableBinding {

    public final OtpView otpView;
    public final TextView hintText;

    protected OtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              OtpView otpView,
                              TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpView = otpView;
        this.hintText = hintText;
    }
}
