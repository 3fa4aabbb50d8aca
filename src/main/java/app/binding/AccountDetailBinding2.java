/*
 * Holds one final field per view in the warrant table, so code can fill values without looking
 * views up. The concrete binding builds the views and passes them to the constructor, which stores
 * each one once; nothing here changes them afterwards or reads their contents.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Typed references for the English warrant data table: a value and a _name label per row,
 * grouped in RelativeLayout rows inside the root LinearLayout (infoPanel). Fields are named after their ids.
 */
public abstract class AccountDetailBinding2 extends NoVariableBinding {

    /**
     * Each value field is paired with a field of the same prefix ending in Name, for example dcz
     * with dczName; setting one does not touch the other.
     */
    public final TextView dcz;
    public final TextView dczName;
    public final TextView dhd;
    public final TextView dhdName;
    public final TextView dqr;
    public final TextView dqrName;
    /**
     * Only three row containers are exposed: threeLayout, fourLayout and fiveLayout. The other
     * rows can be reached only through their child views.
     */
    public final RelativeLayout fiveLayout;
    public final RelativeLayout fourLayout;
    public final TextView ggbl;
    public final TextView ggblName;
    public final TextView hgbl;
    public final TextView hgblName;
    public final TextView hgj;
    public final TextView hgjName;
    public final TextView jhb;
    public final TextView jhbName;
    public final TextView jhl;
    public final TextView jhlName;
    public final TextView jnjw;
    public final TextView jnjwName;
    public final LinearLayout infoPanel;
    public final TextView ms;
    public final TextView msName;
    public final RelativeLayout threeLayout;
    public final TextView xsj;
    public final TextView xsjName;
    public final TextView yj;
    public final TextView yjName;
    public final TextView ysbf;
    public final TextView ysbfName;
    public final TextView yxgg;
    public final TextView yxggName;
    public final TextView zhjy;
    public final TextView zhjyName;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     */
    protected AccountDetailBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView dcz, TextView dczName, TextView dhd, TextView dhdName, TextView dqr
            , TextView dqrName, RelativeLayout fiveLayout, RelativeLayout fourLayout
            , TextView ggbl, TextView ggblName, TextView hgbl, TextView hgblName, TextView hgj
            , TextView hgjName, TextView jhb, TextView jhbName, TextView jhl, TextView jhlName
            , TextView jnjw, TextView jnjwName, LinearLayout infoPanel, TextView ms
            , TextView msName, RelativeLayout threeLayout, TextView xsj, TextView xsjName
            , TextView yj, TextView yjName, TextView ysbf, TextView ysbfName, TextView yxgg
            , TextView yxggName, TextView zhjy, TextView zhjyName) {
        // The first three arguments go to NoVariableBinding unchanged. Views are stored as passed,
        // with no null checks, so a null argument leaves its field null. Most neighbouring
        // parameters are TextViews, so swapping two in the caller still compiles and simply binds
        // the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.dcz = dcz;
        this.dczName = dczName;
        this.dhd = dhd;
        this.dhdName = dhdName;
        this.dqr = dqr;
        this.dqrName = dqrName;
        this.fiveLayout = fiveLayout;
        this.fourLayout = fourLayout;
        this.ggbl = ggbl;
        this.ggblName = ggblName;
        this.hgbl = hgbl;
        this.hgblName = hgblName;
        this.hgj = hgj;
        this.hgjName = hgjName;
        this.jhb = jhb;
        this.jhbName = jhbName;
        this.jhl = jhl;
        this.jhlName = jhlName;
        this.jnjw = jnjw;
        this.jnjwName = jnjwName;
        this.infoPanel = infoPanel;
        this.ms = ms;
        this.msName = msName;
        this.threeLayout = threeLayout;
        this.xsj = xsj;
        this.xsjName = xsjName;
        this.yj = yj;
        this.yjName = yjName;
        this.ysbf = ysbf;
        this.ysbfName = ysbfName;
        this.yxgg = yxgg;
        this.yxggName = yxggName;
        this.zhjy = zhjy;
        this.zhjyName = zhjyName;
    }
}
