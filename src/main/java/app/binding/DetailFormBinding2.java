/*
 * Gives the custody submit screen direct references to the form's views, including the nested
 * header binding and the pull-to-refresh container. All fields are public final and are assigned
 * once by the constructor from the views the concrete binding creates.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references for the custody submit form under the included base_head (titleBar).
 * Fields the submit screen reads carry its names; the rest are named after their ids.
 */
public abstract class DetailFormBinding2 extends NoVariableBinding {

    /**
     * searchInput is the only EditText among the fields; every other text field is a plain
     * TextView.
     */
    public final EditText searchInput;
    /**
     * titleBar is a whole binding for the included header, so the header's views are reached
     * through it rather than through fields here.
     */
    public final BaseHeadBinding titleBar;
    public final TextView ktgsl;
    public final TextView name;
    public final TextView openText;
    public final TextView highText;
    public final TextView profit;
    public final TextView sGjyr;
    public final TextView sKtqj;
    public final TextView sKyye;
    public final TextView sSlxz;
    public final TextView sZda;
    public final LinearLayout slKyye;
    public final LinearLayout slZqqj;
    public final TextView noticeText;
    /**
     * refreshLayout wraps the form in a SmartRefreshLayout, the library's pull-to-refresh
     * container.
     */
    public final SmartRefreshLayout refreshLayout;
    public final TextView syed;
    public final TextView sellText;
    public final TextView total;
    public final TextView stopText;
    public final TextView tvZqqj;
    public final TextView positionText;
    public final TextView lossText;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     * highText is the minus step (one), positionText the count (two) and sellText the plus step (three).
     */
    protected DetailFormBinding2(Object bindingComponent, View root, int localFieldCount
            , EditText searchInput, BaseHeadBinding titleBar, TextView ktgsl, TextView name
            , TextView openText, TextView highText, TextView profit, TextView sGjyr
            , TextView sKtqj, TextView sKyye, TextView sSlxz, TextView sZda, LinearLayout slKyye
            , LinearLayout slZqqj, TextView noticeText, SmartRefreshLayout refreshLayout
            , TextView syed, TextView sellText, TextView total, TextView stopText, TextView tvZqqj
            , TextView positionText, TextView lossText) {
        // The first three arguments pass through to NoVariableBinding, and the views are then
        // stored exactly as given, with no checks. Many adjacent parameters share the TextView
        // type, so an argument swapped in the caller compiles and binds the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.titleBar = titleBar;
        this.ktgsl = ktgsl;
        this.name = name;
        this.openText = openText;
        this.highText = highText;
        this.profit = profit;
        this.sGjyr = sGjyr;
        this.sKtqj = sKtqj;
        this.sKyye = sKyye;
        this.sSlxz = sSlxz;
        this.sZda = sZda;
        this.slKyye = slKyye;
        this.slZqqj = slZqqj;
        this.noticeText = noticeText;
        this.refreshLayout = refreshLayout;
        this.syed = syed;
        this.sellText = sellText;
        this.total = total;
        this.stopText = stopText;
        this.tvZqqj = tvZqqj;
        this.positionText = positionText;
        this.lossText = lossText;
    }
}
