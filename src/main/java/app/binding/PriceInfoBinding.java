/*
 * Holds the six text views of one stock row as final fields, set once by the subclass constructor.
 * Two of them are FakeBoldTextView and the rest are plain TextView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import views.FakeBoldTextView;

/**
 * Typed references for one ESOP stock row: market badge (nameText), name (titleText), amount
 * (codeText), symbol (dateText), a label and the detail link.
 */
public abstract class PriceInfoBinding extends NoVariableBinding {

    public final TextView nameText;
    public final FakeBoldTextView titleText;
    public final TextView codeText;
    public final TextView dateText;
    /**
     * The names tv and xq are kept as they stand; tv is a plain TextView and xq a
     * FakeBoldTextView, so only their types are fixed here.
     */
    public final TextView tv;
    public final FakeBoldTextView xq;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     */
    protected PriceInfoBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameText, FakeBoldTextView titleText, TextView codeText, TextView dateText
            , TextView tv, FakeBoldTextView xq) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.titleText = titleText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.tv = tv;
        this.xq = xq;
    }
}
