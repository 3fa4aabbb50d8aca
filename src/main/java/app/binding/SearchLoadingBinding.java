/*
 * Holds final references to two EditTexts, two TextViews, an ImageView and a SmartLoadingView,
 * supplied once by a subclass; it adds nothing beyond these fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.smartloadview.SmartLoadingView;

public abstract class SearchLoadingBinding extends NoVariableBinding {

    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView submitButton;
    public final SmartLoadingView loadingView;
    public final TextView titleText;
    public final ImageView iconImage;

    /**
     * Stores the views in parameter order after handing the component, root and field count to the
     * superclass; a null view is stored as null.
     */
    protected SearchLoadingBinding(Object bindingComponent, View root, int localFieldCount, EditText firstInput, EditText secondInput, TextView submitButton, SmartLoadingView loadingView, TextView titleText, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.submitButton = submitButton;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
}
