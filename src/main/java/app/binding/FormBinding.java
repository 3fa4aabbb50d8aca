/*
 * Holds final references to two CheckBoxes, five EditTexts, five TextViews, two ImageViews, a
 * LinearLayout and a BaseHeadBinding title bar. A concrete subclass finds these views and passes
 * them all in one constructor call. There are no bound variables, so callers read input and set
 * text through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends NoVariableBinding {

    public final CheckBox firstCheck;

    public final CheckBox secondCheck;

    public final TextView labelText;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final EditText fourthInput;

    public final EditText fifthInput;

    /**
     * Typed as BaseHeadBinding rather than a widget class, so its views are reached through that
     * object.
     */
    public final BaseHeadBinding titleBar;

    public final TextView infoText;

    public final ImageView iconView;

    public final LinearLayout contentLayout;

    public final TextView actionText;

    public final ImageView actionIcon;

    public final TextView footerText;

    public final TextView footerHint;

    /**
     * The sixteen parameters are positional and many share a type. The five EditTexts must arrive
     * as first to fifth input in this order, or input entered in one field is read from another;
     * the same holds for the two CheckBoxes, the five TextViews and the two ImageViews.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox firstCheck
        , CheckBox secondCheck
        , TextView labelText
        , EditText firstInput
        , EditText secondInput
        , EditText thirdInput
        , EditText fourthInput
        , EditText fifthInput
        , BaseHeadBinding titleBar
        , TextView infoText
        , ImageView iconView
        , LinearLayout contentLayout
        , TextView actionText
        , ImageView actionIcon
        , TextView footerText
        , TextView footerHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.labelText = labelText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.titleBar = titleBar;
        this.infoText = infoText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.footerText = footerText;
        this.footerHint = footerHint;
    }
}
