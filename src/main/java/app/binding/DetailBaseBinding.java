/*
 * Holds final references to the views of one screen layout, a header binding among them, and has
 * no logic of its own. A subclass locates every view and passes it to the single constructor. That
 * constructor forwards the binding component, root and id to NoVariableBinding, then stores each
 * argument in the field of the same name. Callers then read the views straight from these public
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends NoVariableBinding {

    /**
     * Each field is public and final, assigned once in the constructor and never replaced, so one
     * instance always refers to the same views.
     */
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RelativeLayout leftLayout;
    public final TextView priceText;
    public final TextView changeText;
    public final TextView rangeText;
    public final RelativeLayout rightLayout;
    /**
     * headerBar is typed BaseHeadBinding rather than a widget type, unlike the other fields.
     */
    public final BaseHeadBinding headerBar;
    public final TextView highText;
    public final TextView openText;
    public final RelativeLayout midLayout;
    public final TextView lowText;
    public final TextView closeText;
    public final TextView turnoverText;
    public final RelativeLayout volLayout;
    public final TextView volText;
    public final RelativeLayout amountLayout;
    public final TextView amountText;
    public final TextView sideText;
    public final TextView sideValueText;
    public final RelativeLayout sideLayout;
    /**
     * divider is typed as a plain View, so only View methods are available on it.
     */
    public final View divider;
    public final TextView footerText;
    public final ImageView footerIcon;
    public final LinearLayout footerLayout;
    public final TextView footerLabel;
    public final ImageView arrowIcon;
    public final RelativeLayout arrowLayout;
    public final TextView arrowText;
    public final RelativeLayout extraLayout;
    /**
     * The five numbered extra texts share one type and differ only by their position in the
     * constructor call.
     */
    public final TextView extraText1;
    public final TextView extraText2;
    public final TextView extraText3;
    public final TextView extraText4;
    public final TextView extraText5;
    public final RelativeLayout extraLayout2;
    public final TextView extraText6;
    public final RelativeLayout extraLayout3;

    /**
     * Parameter order is the contract with subclasses. Many neighbours share a type (priceText,
     * changeText and rangeText are all TextViews), so two swapped arguments compile and silently
     * bind the wrong view to a field.
     */
    protected DetailBaseBinding(Object bindingComponent, View root, int id,
        LinearLayout rootLayout, TextView titleText, TextView subtitleText, RelativeLayout leftLayout,
        TextView priceText, TextView changeText, TextView rangeText, RelativeLayout rightLayout,
        BaseHeadBinding headerBar, TextView highText, TextView openText, RelativeLayout midLayout,
        TextView lowText, TextView closeText, TextView turnoverText, RelativeLayout volLayout,
        TextView volText, RelativeLayout amountLayout, TextView amountText, TextView sideText,
        TextView sideValueText, RelativeLayout sideLayout, View divider,
        TextView footerText, ImageView footerIcon, LinearLayout footerLayout, TextView footerLabel,
        ImageView arrowIcon, RelativeLayout arrowLayout, TextView arrowText,
        RelativeLayout extraLayout, TextView extraText1, TextView extraText2, TextView extraText3,
        TextView extraText4, TextView extraText5, RelativeLayout extraLayout2, TextView extraText6,
        RelativeLayout extraLayout3) {
        // The superclass constructor runs first, as Java requires; the assignments below only copy
        // references and do not touch the views.
        super(bindingComponent, root, id);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftLayout = leftLayout;
        this.priceText = priceText;
        this.changeText = changeText;
        this.rangeText = rangeText;
        this.rightLayout = rightLayout;
        this.headerBar = headerBar;
        this.highText = highText;
        this.openText = openText;
        this.midLayout = midLayout;
        this.lowText = lowText;
        this.closeText = closeText;
        this.turnoverText = turnoverText;
        this.volLayout = volLayout;
        this.volText = volText;
        this.amountLayout = amountLayout;
        this.amountText = amountText;
        this.sideText = sideText;
        this.sideValueText = sideValueText;
        this.sideLayout = sideLayout;
        this.divider = divider;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.footerLayout = footerLayout;
        this.footerLabel = footerLabel;
        this.arrowIcon = arrowIcon;
        this.arrowLayout = arrowLayout;
        this.arrowText = arrowText;
        this.extraLayout = extraLayout;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
        this.extraText4 = extraText4;
        this.extraText5 = extraText5;
        this.extraLayout2 = extraLayout2;
        this.extraText6 = extraText6;
        this.extraLayout3 = extraLayout3;
    }
}
