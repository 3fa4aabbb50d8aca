/*
 * Holds final references to an order list layout: three LinearLayouts, a title TextView and a
 * RecyclerView. A subclass passes the views to the protected constructor, which calls
 * NoVariableBinding first and then assigns each field once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderListBinding extends NoVariableBinding {


    public final LinearLayout rootLayout;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final LinearLayout footerLayout;
    /**
     * orderList is the only RecyclerView. Its adapter is attached outside this class.
     */
    public final RecyclerView orderList;

    /**
     * Three LinearLayout parameters of the same type appear among the five, so callers must keep
     * the root, header, title, footer, list order.
     */
    protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout rootLayout,
                               LinearLayout headerLayout,
                               TextView titleText,
                               LinearLayout footerLayout,
                               RecyclerView orderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.orderList = orderList;
    }
}
