/*
 * Stores twenty-one TextViews, one RelativeLayout row and a BaseHeadBinding title bar, all handed
 * in by a concrete subclass in a single constructor call. The three leading constructor values go
 * up to NoVariableBinding, and every view is then held in a final field for the life of the
 * binding. No variables are bound here, so callers set text and row state directly through these
 * fields instead of through binding expressions.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends NoVariableBinding {

    public final TextView cellText1;

    public final TextView cellText2;

    public final TextView cellText3;

    public final TextView cellText4;

    public final TextView cellText5;

    public final TextView cellText6;

    public final TextView cellText7;

    public final TextView cellText8;

    public final TextView cellText9;

    /**
     * Typed as BaseHeadBinding rather than a widget class, so its own views are reached through
     * that object's fields, not through this one.
     */
    public final BaseHeadBinding titleBar;

    public final TextView cellText10;

    public final TextView cellText11;

    public final TextView cellText12;

    public final RelativeLayout cellRow;

    public final TextView cellText13;

    public final TextView cellText14;

    public final TextView cellText15;

    public final TextView cellText16;

    public final TextView cellText17;

    public final TextView cellText18;

    public final TextView cellText19;

    public final TextView cellText20;

    public final TextView cellText21;

    /**
     * Parameters are positional and twenty-one of them are TextView, so a subclass that swaps two
     * arguments still compiles but stores each view under the wrong field. Callers must keep this
     * exact order, with titleBar after cellText9 and cellRow after cellText12.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cellText1
        , TextView cellText2
        , TextView cellText3
        , TextView cellText4
        , TextView cellText5
        , TextView cellText6
        , TextView cellText7
        , TextView cellText8
        , TextView cellText9
        , BaseHeadBinding titleBar
        , TextView cellText10
        , TextView cellText11
        , TextView cellText12
        , RelativeLayout cellRow
        , TextView cellText13
        , TextView cellText14
        , TextView cellText15
        , TextView cellText16
        , TextView cellText17
        , TextView cellText18
        , TextView cellText19
        , TextView cellText20
        , TextView cellText21
    ) {
        // The superclass call must come first in Java, so NoVariableBinding receives the
        // component, root and local field count before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cellText1 = cellText1;
        this.cellText2 = cellText2;
        this.cellText3 = cellText3;
        this.cellText4 = cellText4;
        this.cellText5 = cellText5;
        this.cellText6 = cellText6;
        this.cellText7 = cellText7;
        this.cellText8 = cellText8;
        this.cellText9 = cellText9;
        this.titleBar = titleBar;
        this.cellText10 = cellText10;
        this.cellText11 = cellText11;
        this.cellText12 = cellText12;
        this.cellRow = cellRow;
        this.cellText13 = cellText13;
        this.cellText14 = cellText14;
        this.cellText15 = cellText15;
        this.cellText16 = cellText16;
        this.cellText17 = cellText17;
        this.cellText18 = cellText18;
        this.cellText19 = cellText19;
        this.cellText20 = cellText20;
        this.cellText21 = cellText21;
    }
}
