/*
 * Holds the views of a screen with a quote header, laid out in a GridLayout and a FrameLayout, and
 * a WarrantsRv list, all under a SmartRefreshLayout. The nine fields are final and set once by the
 * constructor, in the order the concrete binding passes them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.WarrantsRv;

/**
 * Typed references for the warrants page: the underlying quote header and the warrants list,
 * with the refresh layout as root.
 */
public abstract class WarrantsListBinding extends NoVariableBinding {

    public final GridLayout gridLayout;
    /**
     * Typed as WarrantsRv, so callers can use that class's own methods without a cast.
     */
    public final WarrantsRv warrantsList;
    public final SmartRefreshLayout refreshLayout;
    public final FrameLayout frameLayout;
    public final TextView titleText;
    /**
     * tvChgGain2 and tvLatestPrice2 keep their names as they stand; both are plain TextViews, like
     * titleText.
     */
    public final TextView tvChgGain2;
    public final TextView tvLatestPrice2;
    public final FakeBoldTextView boldTitleText;
    public final View divider;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     */
    protected WarrantsListBinding(Object bindingComponent, View root, int localFieldCount
            , GridLayout gridLayout, WarrantsRv warrantsList, SmartRefreshLayout refreshLayout
            , FrameLayout frameLayout, TextView titleText, TextView tvChgGain2
            , TextView tvLatestPrice2, FakeBoldTextView boldTitleText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.gridLayout = gridLayout;
        this.warrantsList = warrantsList;
        this.refreshLayout = refreshLayout;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.tvChgGain2 = tvChgGain2;
        this.tvLatestPrice2 = tvLatestPrice2;
        this.boldTitleText = boldTitleText;
        this.divider = divider;
    }
}
