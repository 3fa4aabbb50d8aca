/*
 * Holds final references to the 32 views of a layout for a subclass to fill in once: 28 TextViews,
 * three RelativeLayouts and one LinearLayout. Callers reach each view directly through its public
 * field. The class adds no methods, and everything else comes from NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass can create it, by passing real views to the protected constructor.
 */
public abstract class QuoteDetailBinding extends NoVariableBinding {

    /**
     * Every field is public and final, set once in the constructor and never reassigned, so
     * holders see the same view for the binding's whole lifetime.
     */
    public final TextView priceText;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView percentText;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final TextView openPriceText;
    public final TextView highPriceText;
    public final TextView lowPriceText;
    public final TextView closePriceText;
    public final TextView volumeText;
    public final TextView amountText;
    public final TextView turnoverText;
    public final TextView rangeText;
    public final TextView changeText;
    public final TextView ratioText;
    public final LinearLayout actionLayout;
    public final TextView buyButton;
    public final TextView sellButton;
    public final TextView cancelButton;
    public final TextView modifyButton;
    public final RelativeLayout infoLayout;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView sourceText;
    public final TextView remarkText;
    public final TextView tagText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView footerText;
    public final TextView hintText;

    /**
     * Takes the views in field declaration order, so a subclass must pass all 32 in exactly that
     * order. Swapping two TextView arguments still compiles but puts the wrong view in each field.
     * Nothing is checked, so a null argument stays null in its field.
     */
    protected QuoteDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView priceText, TextView nameText, TextView codeText,
                                 TextView percentText, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView openPriceText, TextView highPriceText,
                                 TextView lowPriceText, TextView closePriceText, TextView volumeText, TextView amountText, TextView turnoverText,
                                 TextView rangeText, TextView changeText, TextView ratioText, LinearLayout actionLayout, TextView buyButton, TextView sellButton,
                                 TextView cancelButton, TextView modifyButton, RelativeLayout infoLayout, TextView dateText, TextView timeText, TextView sourceText,
                                 TextView remarkText, TextView tagText, TextView labelText, TextView valueText, TextView unitText, TextView footerText, TextView hintText) {
        // The component, root and field count go to NoVariableBinding before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.priceText = priceText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.percentText = percentText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.openPriceText = openPriceText;
        this.highPriceText = highPriceText;
        this.lowPriceText = lowPriceText;
        this.closePriceText = closePriceText;
        this.volumeText = volumeText;
        this.amountText = amountText;
        this.turnoverText = turnoverText;
        this.rangeText = rangeText;
        this.changeText = changeText;
        this.ratioText = ratioText;
        this.actionLayout = actionLayout;
        this.buyButton = buyButton;
        this.sellButton = sellButton;
        this.cancelButton = cancelButton;
        this.modifyButton = modifyButton;
        this.infoLayout = infoLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.sourceText = sourceText;
        this.remarkText = remarkText;
        this.tagText = tagText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.footerText = footerText;
        this.hintText = hintText;
    }
}
