/*
 * Holds the views of the included header layout as public final fields, so a screen that includes
 * it can reach the container, back icon, title and subtitle directly. A concrete subclass looks
 * the views up and passes each one to the constructor once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHeadBinding extends NoVariableBinding {

    public final FrameLayout frameContainer;
    public final RelativeLayout rootLayout;
    public final ImageView backIcon;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Passes the binding component, root and local field count up unchanged, then stores each view
     * as given. Nothing here checks for null.
     */
    protected BaseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameContainer, RelativeLayout rootLayout, ImageView backIcon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
