/*
 * Declares the views of a list screen with a date range: a back icon, top bar and title, start and
 * end time texts and icons, an included head binding, a refreshable RecyclerView with its
 * ClassicsHeader, an empty-state layout and text, and an account selector. A subclass fills every
 * field through the constructor. ReportListBinding does this by argument position from mapped ids,
 * so each field holds whatever view sits at its position, whatever the field is called.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HeaderListBinding extends NoVariableBinding {

    public final ImageView backIcon;
    public final RelativeLayout topLayout;
    public final TextView titleText;
    public final LinearLayout emptyLayout;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final ImageView startTimeIcon;
    /**
     * baseHead is a nested binding. ReportListBinding registers it as a contained binding and
     * forwards invalidation and rebinding to it.
     */
    public final BaseHeadBinding baseHead;
    public final ClassicsHeader header;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final ImageView endTimeIcon;
    public final SmartRefreshLayout refreshLayout;
    public final ImageView accountIcon;
    public final RelativeLayout accountLayout;
    public final TextView accountText;

    /**
     * Takes sixteen views after the base arguments, matched only by position. Several share a type
     * (TextView, ImageView, RelativeLayout), so a misordered subclass call compiles without error.
     */
    protected HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView backIcon,
                                RelativeLayout topLayout,
                                TextView titleText,
                                LinearLayout emptyLayout,
                                TextView startTimeText,
                                TextView endTimeText,
                                ImageView startTimeIcon,
                                BaseHeadBinding baseHead,
                                ClassicsHeader header,
                                RecyclerView recyclerView,
                                TextView emptyText,
                                ImageView endTimeIcon,
                                SmartRefreshLayout refreshLayout,
                                ImageView accountIcon,
                                RelativeLayout accountLayout,
                                TextView accountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.startTimeIcon = startTimeIcon;
        this.baseHead = baseHead;
        this.header = header;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.endTimeIcon = endTimeIcon;
        this.refreshLayout = refreshLayout;
        this.accountIcon = accountIcon;
        this.accountLayout = accountLayout;
        this.accountText = accountText;
    }
}
