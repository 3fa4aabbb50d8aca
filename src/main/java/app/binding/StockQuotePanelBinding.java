/*
 * Holds the views of a figures table: a value TextView for each figure and a matching label
 * TextView whose name adds the Name suffix, plus three RelativeLayout rows and the root
 * LinearLayout. All forty-two fields are final and set once in the constructor. The parameter list
 * runs mostly in alphabetical order of field names, and the assignments follow the same order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Typed references for the stock "more data" table: a value and a _name label per figure,
 * grouped in RelativeLayout rows inside the root LinearLayout. Fields are named after their ids.
 */
public abstract class StockQuotePanelBinding extends NoVariableBinding {

    /**
     * Each value field is directly followed by its Name label field. Keep each pair adjacent here,
     * in the parameter list and in the assignments, so a figure and its label are never swapped.
     */
    public final TextView bz;
    public final TextView bzName;
    public final TextView ddj;
    public final TextView ddjName;
    /**
     * fiveLayout, fourLayout and threeLayout are the only rows exposed, so only these three rows
     * can be shown or hidden as a whole. Figures in other rows are reached through their TextViews
     * alone.
     */
    public final RelativeLayout fiveLayout;
    public final RelativeLayout fourLayout;
    public final TextView gx;
    public final TextView gxName;
    public final TextView gxl;
    public final TextView gxlName;
    public final TextView hsl;
    public final TextView hslName;
    /**
     * The root LinearLayout sits between hslName and ltgb in the parameter order, not next to the
     * other layouts.
     */
    public final LinearLayout rootLayout;
    public final TextView ltgb;
    public final TextView ltgbName;
    public final TextView ms;
    public final TextView msName;
    public final TextView sfyl;
    public final TextView sfylName;
    public final TextView sjl;
    public final TextView sjlName;
    public final TextView syl;
    public final TextView sylName;
    public final TextView syld;
    public final TextView syldName;
    public final TextView sylj;
    public final TextView syljName;
    public final TextView sz;
    public final TextView szName;
    public final RelativeLayout threeLayout;
    public final TextView vwap;
    public final TextView vwapName;
    public final TextView zdj;
    public final TextView zdjName;
    public final TextView zf;
    public final TextView zfName;
    public final TextView zgb;
    public final TextView zgbName;
    public final TextView zzd;
    public final TextView zzdName;
    public final TextView zzg;
    public final TextView zzgName;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     */
    protected StockQuotePanelBinding(Object bindingComponent, View root, int localFieldCount
            , TextView bz, TextView bzName, TextView ddj, TextView ddjName
            , RelativeLayout fiveLayout, RelativeLayout fourLayout, TextView gx, TextView gxName
            , TextView gxl, TextView gxlName, TextView hsl, TextView hslName
            , LinearLayout rootLayout, TextView ltgb, TextView ltgbName, TextView ms
            , TextView msName, TextView sfyl, TextView sfylName, TextView sjl, TextView sjlName
            , TextView syl, TextView sylName, TextView syld, TextView syldName, TextView sylj
            , TextView syljName, TextView sz, TextView szName, RelativeLayout threeLayout
            , TextView vwap, TextView vwapName, TextView zdj, TextView zdjName, TextView zf
            , TextView zfName, TextView zgb, TextView zgbName, TextView zzd, TextView zzdName
            , TextView zzg, TextView zzgName) {
        // Every step below is a plain assignment, so an argument passed in the wrong position
        // still compiles whenever the types match. With thirty-eight TextView parameters, only the
        // order keeps each view on its own field.
        super(bindingComponent, root, localFieldCount);
        this.bz = bz;
        this.bzName = bzName;
        this.ddj = ddj;
        this.ddjName = ddjName;
        this.fiveLayout = fiveLayout;
        this.fourLayout = fourLayout;
        this.gx = gx;
        this.gxName = gxName;
        this.gxl = gxl;
        this.gxlName = gxlName;
        this.hsl = hsl;
        this.hslName = hslName;
        this.rootLayout = rootLayout;
        this.ltgb = ltgb;
        this.ltgbName = ltgbName;
        this.ms = ms;
        this.msName = msName;
        this.sfyl = sfyl;
        this.sfylName = sfylName;
        this.sjl = sjl;
        this.sjlName = sjlName;
        this.syl = syl;
        this.sylName = sylName;
        this.syld = syld;
        this.syldName = syldName;
        this.sylj = sylj;
        this.syljName = syljName;
        this.sz = sz;
        this.szName = szName;
        this.threeLayout = threeLayout;
        this.vwap = vwap;
        this.vwapName = vwapName;
        this.zdj = zdj;
        this.zdjName = zdjName;
        this.zf = zf;
        this.zfName = zfName;
        this.zgb = zgb;
        this.zgbName = zgbName;
        this.zzd = zzd;
        this.zzdName = zzdName;
        this.zzg = zzg;
        this.zzgName = zzgName;
    }
}
