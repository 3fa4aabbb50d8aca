/*
 * Holds final references to an ImageView, a LinearLayout and a FakeBoldTextView, which a subclass
 * sets once; it adds nothing beyond these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import views.FakeBoldTextView;

public abstract class LogoTitleBinding extends NoVariableBinding {

    public final ImageView logoImage;
    public final LinearLayout containerLayout;
    public final FakeBoldTextView titleText;

    /**
     * Stores each view exactly as given, after the superclass receives the component, root and
     * field count.
     */
    protected LogoTitleBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage, LinearLayout containerLayout, FakeBoldTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }
}
