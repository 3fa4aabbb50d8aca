/*
 * Holds final references to the views of a record list layout: a LinearLayout root, a nested
 * BaseHeadBinding, a RecyclerView and a set of text, icon and container views around it. A
 * subclass supplies every view through the protected constructor, which passes the binding
 * component, root and local field count to NoVariableBinding and then stores each argument once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecordListBinding2 extends NoVariableBinding {


    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconView;
    /**
     * baseHead is a nested binding object, not a View, declared between the icon and the list.
     */
    public final BaseHeadBinding baseHead;
    /**
     * recordList is the only RecyclerView, and emptyLayout and emptyIcon are separate fields.
     * Showing one or the other is left to the caller.
     */
    public final RecyclerView recordList;
    public final TextView countText;
    public final ImageView countIcon;
    public final LinearLayout footerLayout;
    public final RelativeLayout emptyLayout;
    public final ImageView emptyIcon;
    public final RelativeLayout bottomLayout;
    public final TextView bottomText;

    /**
     * Twelve positional parameters of mixed types. Where neighbours share a type, as countIcon and
     * emptyIcon do not but iconView and countIcon both being ImageViews shows, a misordered call
     * can still compile.
     */
    protected RecordListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout rootLayout,
                                 TextView titleText,
                                 ImageView iconView,
                                 BaseHeadBinding baseHead,
                                 RecyclerView recordList,
                                 TextView countText,
                                 ImageView countIcon,
                                 LinearLayout footerLayout,
                                 RelativeLayout emptyLayout,
                                 ImageView emptyIcon,
                                 RelativeLayout bottomLayout,
                                 TextView bottomText) {
        // Superclass first, then fields in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.baseHead = baseHead;
        this.recordList = recordList;
        this.countText = countText;
        this.countIcon = countIcon;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.emptyIcon = emptyIcon;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
    }
}
