/*
 * Holds a fixed set of view references for an order-detail layout: twenty-six TextViews named
 * label1 to label26 and four LinearLayouts named container1 to container4. A subclass passes each
 * view into the constructor. The constructor hands the first three arguments to NoVariableBinding
 * and stores the rest in public final fields. Callers then read or change the views directly
 * through those fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding2 extends NoVariableBinding {
    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    /**
     * container1 and container2 come between label4 and label5, in both the field list and the
     * constructor; container3 follows label16 and container4 follows label20.
     */
    public final LinearLayout container1;

    public final LinearLayout container2;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final TextView label8;

    public final TextView label9;

    public final TextView label10;

    public final TextView label11;

    public final TextView label12;

    public final TextView label13;

    public final TextView label14;

    public final TextView label15;

    public final TextView label16;

    public final LinearLayout container3;

    public final TextView label17;

    public final TextView label18;

    public final TextView label19;

    public final TextView label20;

    public final LinearLayout container4;

    public final TextView label21;

    public final TextView label22;

    public final TextView label23;

    public final TextView label24;

    public final TextView label25;

    public final TextView label26;

    /**
     * Arguments map to fields by position, so a subclass must pass views in exactly this order.
     * Swapping two TextView arguments still compiles but attaches each label to the wrong view,
     * while passing a TextView where a LinearLayout is expected fails to compile.
     */
    protected OrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                  , TextView label1
                                  , TextView label2
                                  , TextView label3
                                  , TextView label4
                                  , LinearLayout container1
                                  , LinearLayout container2
                                  , TextView label5
                                  , TextView label6
                                  , TextView label7
                                  , TextView label8
                                  , TextView label9
                                  , TextView label10
                                  , TextView label11
                                  , TextView label12
                                  , TextView label13
                                  , TextView label14
                                  , TextView label15
                                  , TextView label16
                                  , LinearLayout container3
                                  , TextView label17
                                  , TextView label18
                                  , TextView label19
                                  , TextView label20
                                  , LinearLayout container4
                                  , TextView label21
                                  , TextView label22
                                  , TextView label23
                                  , TextView label24
                                  , TextView label25
                                  , TextView label26) {
        // Java requires the super call first. After it, each final field is assigned exactly once
        // and cannot be repointed later, so a binding's views stay fixed for its lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.container1 = container1;
        this.container2 = container2;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.container3 = container3;
        this.label17 = label17;
        this.label18 = label18;
        this.label19 = label19;
        this.label20 = label20;
        this.container4 = container4;
        this.label21 = label21;
        this.label22 = label22;
        this.label23 = label23;
        this.label24 = label24;
        this.label25 = label25;
        // label26 is the last argument and the last field set. No argument is checked here, so a
        // null view goes straight into its field.
        this.label26 = label26;
    }
}
