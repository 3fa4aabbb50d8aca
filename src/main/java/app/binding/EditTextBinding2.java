/*
 * Keeps final references to an EditText, two ImageViews and two TextViews, supplied together by a
 * concrete subclass. No variables are bound, so callers act on these views directly.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding2 extends NoVariableBinding {

    public final EditText inputText;

    public final ImageView clearIcon;

    public final TextView labelText;

    public final TextView hintText;

    public final ImageView eyeIcon;

    /**
     * clearIcon and eyeIcon are both ImageView, and labelText and hintText are both TextView.
     * Swapping either pair compiles but misassigns the fields.
     */
    protected EditTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputText
        , ImageView clearIcon
        , TextView labelText
        , TextView hintText
        , ImageView eyeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.clearIcon = clearIcon;
        this.labelText = labelText;
        this.hintText = hintText;
        this.eyeIcon = eyeIcon;
    }
}
