/*
 * Holds final, public references to the views of a form layout: five EditText inputs, label, hint,
 * note and submit TextViews, two icons, two RelativeLayout containers, a plain View divider and a
 * nested BaseHeadBinding toolbar. The protected constructor first hands the binding component,
 * root and local field count to the superclass. It then sets every field once from the views a
 * subclass passes in. No method here reads or changes the views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding实现
 */
public abstract class EditFormBinding extends NoVariableBinding {

    @NonNull
    public final EditText inputOne;
    @NonNull
    public final EditText inputTwo;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final EditText inputThree;
    @NonNull
    public final TextView labelOne;
    /**
     * A nested binding object, not a view like the fields around it.
     */
    @NonNull
    public final BaseHeadBinding toolbar;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final EditText inputFour;
    @NonNull
    public final ImageView inputIcon;
    @NonNull
    public final EditText inputFive;
    @NonNull
    public final RelativeLayout formLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final ImageView clearIcon;

    /**
     * Five EditText and five TextView parameters sit side by side in this list. A swap between two
     * of the same type compiles and silently binds the wrong view, so the subclass call must
     * follow this order exactly.
     */
    protected EditFormBinding(Object bindingComponent, View root, int localFieldCount
        , EditText inputOne
        , EditText inputTwo
        , RelativeLayout inputLayout
        , EditText inputThree
        , TextView labelOne
        , BaseHeadBinding toolbar
        , TextView labelTwo
        , EditText inputFour
        , ImageView inputIcon
        , EditText inputFive
        , RelativeLayout formLayout
        , View divider
        , TextView submitText
        , TextView hintText
        , TextView noteText
        , ImageView clearIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each field is final, so it must be assigned here exactly once; a new view needs a field,
        // a parameter and an assignment together.
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputLayout = inputLayout;
        this.inputThree = inputThree;
        this.labelOne = labelOne;
        this.toolbar = toolbar;
        this.labelTwo = labelTwo;
        this.inputFour = inputFour;
        this.inputIcon = inputIcon;
        this.inputFive = inputFive;
        this.formLayout = formLayout;
        this.divider = divider;
        this.submitText = submitText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.clearIcon = clearIcon;
    }

}
