/*
 * Provides the views of a refreshable list page with its own top bar: a RelativeLayout bar with a
 * title, left and right icons with matching LinearLayouts, a SmartRefreshLayout with a
 * ClassicsHeader, and a RecyclerView. A subclass hands in every view, and each is stored in the
 * final field of the same name.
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

public abstract class RefreshHeaderBinding extends NoVariableBinding {

    public final ClassicsHeader header;
    public final RelativeLayout topLayout;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * leftIcon and leftLayout, like rightIcon and rightLayout, are separate fields; a click
     * listener set on one does not apply to the other.
     */
    public final ImageView leftIcon;
    public final LinearLayout leftLayout;
    public final ImageView rightIcon;
    public final LinearLayout rightLayout;

    /**
     * Takes nine views after the base arguments, matched by position only, with no null checks.
     */
    protected RefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ClassicsHeader header,
                                   RelativeLayout topLayout,
                                   TextView titleText,
                                   RecyclerView recyclerView,
                                   SmartRefreshLayout refreshLayout,
                                   ImageView leftIcon,
                                   LinearLayout leftLayout,
                                   ImageView rightIcon,
                                   LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.leftIcon = leftIcon;
        this.leftLayout = leftLayout;
        this.rightIcon = rightIcon;
        this.rightLayout = rightLayout;
    }
}
