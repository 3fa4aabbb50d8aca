/*
 * Holds the views of a titled content block: five TextViews for title, subtitle, value, unit and
 * footer, a LinearLayout, a divider View, a RecyclerView with an empty-state text, and an action
 * text. Each is set once by a subclass's constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextGridBinding extends NoVariableBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView footerText;
    public final LinearLayout contentLayout;
    /**
     * divider is a plain View, so only View methods such as setVisibility apply to it.
     */
    public final View divider;
    public final RecyclerView recyclerView;
    /**
     * emptyText is a separate view from recyclerView; nothing here shows or hides it when the list
     * has no items.
     */
    public final TextView emptyText;
    public final TextView actionText;

    protected TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleText,
                              TextView subtitleText,
                              TextView valueText,
                              TextView unitText,
                              TextView footerText,
                              LinearLayout contentLayout,
                              View divider,
                              RecyclerView recyclerView,
                              TextView emptyText,
                              TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.actionText = actionText;
    }
}
