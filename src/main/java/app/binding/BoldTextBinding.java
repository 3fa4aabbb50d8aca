/*
 * Holds typed references to six text views of one layout, one of them a FakeBoldTextView. A
 * subclass supplies each view through the constructor, and each is kept in a final field, so the
 * set of views is fixed once the object is built.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.FakeBoldTextView;

public abstract class BoldTextBinding extends NoVariableBinding {

    public final TextView labelText;
    public final FakeBoldTextView boldText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView extraText;
    public final TextView footerText;

    protected BoldTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView labelText,
                              FakeBoldTextView boldText,
                              TextView valueText,
                              TextView unitText,
                              TextView extraText,
                              TextView footerText) {
        // Passes the component, root view and local field count up first, so no view field is set
        // while the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.boldText = boldText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.extraText = extraText;
        this.footerText = footerText;
    }
}
