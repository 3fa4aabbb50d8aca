/*
 * Holds final references to four TextViews and an ImageView that a subclass passes in once; it
 * adds nothing beyond these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleCountBinding extends NoVariableBinding {

    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView actionText;

    /**
     * Stores each view unchecked, in parameter order, after the superclass receives the component,
     * root and field count.
     */
    protected TitleCountBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView iconImage, TextView subtitleText, TextView countText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.actionText = actionText;
    }
}
