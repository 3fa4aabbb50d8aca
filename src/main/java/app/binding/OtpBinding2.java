/*
 * Abstract holder for a screen with an optional head binding, an OtpView and a message text view;
 * a concrete subclass supplies them, and the final fields never change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class OtpBinding2 extends NoVariableBinding {

    /**
     * Nullable, so code using the head must check it first; the other two views are marked
     * non-null.
     */
    @Nullable
    public final BaseHeadBinding head;
    @NonNull
    public final OtpView otpView;
    @NonNull
    public final TextView messageText;

    protected OtpBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding head, OtpView otpView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.otpView = otpView;
        this.messageText = messageText;
    }

}
