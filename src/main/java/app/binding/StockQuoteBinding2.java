/*
 * Holds nine TextViews of one row, from nameText to volumeText, as final fields set once in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Typed references for one held position row: available and total quantity, cost, market badge,
 * name, latest price, profit, symbol and market value.
 */
public abstract class StockQuoteBinding2 extends NoVariableBinding {

    /**
     * When binding values, go by the field names and the constructor order. The subclass passes
     * its views as nameText, codeText, priceText, changeText, highText, lowText, openText,
     * closeText and volumeText, and each is assigned to the field of the same name.
     */
    public final TextView nameText;
    public final TextView codeText;
    public final TextView priceText;
    public final TextView changeText;
    public final TextView highText;
    public final TextView lowText;
    public final TextView openText;
    public final TextView closeText;
    public final TextView volumeText;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     */
    protected StockQuoteBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView nameText, TextView codeText, TextView priceText, TextView changeText
            , TextView highText, TextView lowText, TextView openText, TextView closeText
            , TextView volumeText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.highText = highText;
        this.lowText = lowText;
        this.openText = openText;
        this.closeText = closeText;
        this.volumeText = volumeText;
    }
}
