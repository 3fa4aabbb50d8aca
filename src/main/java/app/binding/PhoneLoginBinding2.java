/*
 * Abstract holder for a login form: a confirm button, two edit texts, two text views, a toggle
 * icon and an optional head binding. A concrete subclass maps the layout and passes each view in
 * parameter order; the fields are final and set once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneLoginBinding2 extends NoVariableBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView label;
    /**
     * The only nullable field; callers must check it before use, unlike the six views marked
     * non-null.
     */
    @Nullable
    public final BaseHeadBinding head;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ImageView toggleIcon;

    /**
     * Arguments are stored one to one. Swapping two of the same type, such as the two EditTexts,
     * would still compile but would mix up the fields.
     */
    protected PhoneLoginBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, EditText phoneInput, TextView label, BaseHeadBinding head, EditText codeInput, TextView tipText, ImageView toggleIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.phoneInput = phoneInput;
        this.label = label;
        this.head = head;
        this.codeInput = codeInput;
        this.tipText = tipText;
        this.toggleIcon = toggleIcon;
    }

}
