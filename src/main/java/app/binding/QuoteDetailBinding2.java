/*
 * Holds view references for a quote-detail layout: eighteen TextViews named label1 to label18,
 * three FrameLayouts named container1 to container3, and one FakeBoldTextView named boldLabel. The
 * constructor sends the first three arguments to NoVariableBinding. It stores every other argument
 * in the public final field of the same name, so callers reach each view directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.FakeBoldTextView;

public abstract class QuoteDetailBinding2 extends NoVariableBinding {
    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final FrameLayout container1;

    public final TextView label6;

    public final FrameLayout container2;

    public final TextView label7;

    /**
     * The only FakeBoldTextView, placed between label7 and label8 in both the fields and the
     * constructor.
     */
    public final FakeBoldTextView boldLabel;

    public final TextView label8;

    public final TextView label9;

    public final TextView label10;

    public final TextView label11;

    public final FrameLayout container3;

    public final TextView label12;

    public final TextView label13;

    public final TextView label14;

    public final TextView label15;

    public final TextView label16;

    public final TextView label17;

    public final TextView label18;

    /**
     * Parameters map to fields by position, so subclasses must pass views in this order. The
     * FrameLayouts come right after label5, label6 and label11. Two swapped TextViews would still
     * compile but attach to the wrong fields.
     */
    protected QuoteDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                  , TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, FrameLayout container1, TextView label6, FrameLayout container2, TextView label7, FakeBoldTextView boldLabel,
                                  TextView label8, TextView label9, TextView label10, TextView label11,
                                  FrameLayout container3, TextView label12, TextView label13, TextView label14, TextView label15,
                                  TextView label16, TextView label17, TextView label18) {
        // The fields are final, so each view reference is fixed once this constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.container1 = container1;
        this.label6 = label6;
        this.container2 = container2;
        this.label7 = label7;
        this.boldLabel = boldLabel;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.container3 = container3;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;
        this.label18 = label18;
    }
}
