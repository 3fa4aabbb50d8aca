/*
 * Holds final references to a profile info layout: a RelativeLayout root and six TextViews. A
 * subclass passes them to the protected constructor, which calls NoVariableBinding first and then
 * stores each view once without checks.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoBinding extends NoVariableBinding {


    public final RelativeLayout rootLayout;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView genderText;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView addressText;

    /**
     * The six TextView parameters share one type, so only their position separates name, age,
     * gender, phone, email and address. Swapping two compiles silently and only shows as wrong
     * text at run time.
     */
    protected ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RelativeLayout rootLayout,
                                 TextView nameText,
                                 TextView ageText,
                                 TextView genderText,
                                 TextView phoneText,
                                 TextView emailText,
                                 TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.genderText = genderText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
    }
}
