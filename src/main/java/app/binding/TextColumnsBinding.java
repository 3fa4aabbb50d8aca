/*
 * Holds eight TextViews of one layout, from title and subtitle through label, value, unit, date,
 * time and remark. Each is kept in a final field set once by a subclass's constructor; nothing
 * here sets or formats their text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextColumnsBinding extends NoVariableBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView remarkText;

    /**
     * All eight parameters share the TextView type, so only their order ties each view to its
     * field. Swapping two in a subclass call compiles and shows text in the wrong place.
     */
    protected TextColumnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView titleText,
                                 TextView subtitleText,
                                 TextView labelText,
                                 TextView valueText,
                                 TextView unitText,
                                 TextView dateText,
                                 TextView timeText,
                                 TextView remarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.remarkText = remarkText;
    }
}
