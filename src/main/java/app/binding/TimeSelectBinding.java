/*
 * Holds final references to the views of a time selection layout: start and end time texts with
 * icons, a selector container with its text and icon, a RecyclerView, an empty-state LinearLayout
 * and a nested BaseHeadBinding. A subclass finds the views and passes them to the protected
 * constructor, which calls NoVariableBinding first and then assigns each field once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TimeSelectBinding extends NoVariableBinding {

    /**
     * emptyLayout is declared first, so it is the first view argument in the constructor, ahead of
     * the time fields.
     */
    public final LinearLayout emptyLayout;
    public final TextView endTime;
    public final ImageView endTimeIcon;
    public final BaseHeadBinding baseHead;
    public final RecyclerView recyclerView;
    public final TextView startTime;
    public final ImageView startTimeIcon;
    /**
     * xuanzeButton and xuanzeLayout are both RelativeLayouts, and each is filled from a different
     * view slot by the subclass.
     */
    public final RelativeLayout xuanzeButton;
    public final ImageView xuanzeIcon;
    public final RelativeLayout xuanzeLayout;
    public final TextView xuanzeText;

    /**
     * Parameter order follows field declaration order, not layout order. Subclasses map their
     * slots into this sequence and must keep it.
     */
    protected TimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout emptyLayout,
                                TextView endTime,
                                ImageView endTimeIcon,
                                BaseHeadBinding baseHead,
                                RecyclerView recyclerView,
                                TextView startTime,
                                ImageView startTimeIcon,
                                RelativeLayout xuanzeButton,
                                ImageView xuanzeIcon,
                                RelativeLayout xuanzeLayout,
                                TextView xuanzeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.endTime = endTime;
        this.endTimeIcon = endTimeIcon;
        this.baseHead = baseHead;
        this.recyclerView = recyclerView;
        this.startTime = startTime;
        this.startTimeIcon = startTimeIcon;
        this.xuanzeButton = xuanzeButton;
        this.xuanzeIcon = xuanzeIcon;
        this.xuanzeLayout = xuanzeLayout;
        this.xuanzeText = xuanzeText;
    }
}
