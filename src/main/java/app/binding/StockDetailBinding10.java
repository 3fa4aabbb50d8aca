/*
 * Abstract binding base for a detail screen that holds forty-eight views in public final fields:
 * eleven RelativeLayouts, thirty-four TextViews, two ImageViews and an included head binding. A
 * subclass supplies every view once through the single constructor, which forwards the component,
 * root and count to NoVariableBinding. Because the fields are final, this constructor is the only
 * place they can be set. Nothing else happens here: the class neither reads nor changes the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StockDetailBinding10 extends NoVariableBinding {

    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tv7;
    @NonNull
    public final RelativeLayout layout5;
    /**
     * The included head is kept as its own binding rather than as a View, so its views are reached
     * through this object.
     */
    @NonNull
    public final BaseHeadBinding baseHead;
    @NonNull
    public final TextView tv8;
    @NonNull
    public final RelativeLayout layout6;
    @NonNull
    public final TextView tv9;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivRzShow;
    @NonNull
    public final TextView tv10;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final RelativeLayout layout7;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv13;
    @NonNull
    public final RelativeLayout layout8;
    @NonNull
    public final TextView tv14;
    @NonNull
    public final TextView tv15;
    @NonNull
    public final TextView tv16;
    @NonNull
    public final RelativeLayout layout9;
    @NonNull
    public final TextView tv17;
    @NonNull
    public final RelativeLayout layout10;
    @NonNull
    public final TextView tv18;
    @NonNull
    public final TextView tv19;
    @NonNull
    public final RelativeLayout layout11;
    @NonNull
    public final TextView tv20;
    @NonNull
    public final TextView tv21;
    @NonNull
    public final TextView tv22;
    @NonNull
    public final TextView tv23;
    @NonNull
    public final TextView tv24;
    @NonNull
    public final TextView tv25;
    @NonNull
    public final TextView tv26;
    @NonNull
    public final TextView tv27;
    @NonNull
    public final TextView tv28;
    @NonNull
    public final TextView tv29;
    @NonNull
    public final TextView tv30;
    @NonNull
    public final TextView tv31;
    @NonNull
    public final TextView tv32;
    @NonNull
    public final TextView tv33;
    @NonNull
    public final TextView tv34;

    /**
     * Most parameters share their field's name, with two exceptions:
     * close fills icon, and info fills ivRzShow. With this many same-typed arguments, a subclass
     * passing them out of order still compiles but puts views in the wrong fields.
     */
    protected StockDetailBinding10(Object _bindingComponent, View root, int l
        , RelativeLayout layout1
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , RelativeLayout layout2
        , RelativeLayout layout3
        , RelativeLayout layout4
        , TextView tv4
        , TextView tv5
        , TextView tv6
        , TextView tv7
        , RelativeLayout layout5
        , BaseHeadBinding baseHead
        , TextView tv8
        , RelativeLayout layout6
        , TextView tv9
        , ImageView close
        , ImageView info
        , TextView tv10
        , TextView tv11
        , RelativeLayout layout7
        , TextView tv12
        , TextView tv13
        , RelativeLayout layout8
        , TextView tv14
        , TextView tv15
        , TextView tv16
        , RelativeLayout layout9
        , TextView tv17
        , RelativeLayout layout10
        , TextView tv18
        , TextView tv19
        , RelativeLayout layout11
        , TextView tv20
        , TextView tv21
        , TextView tv22
        , TextView tv23
        , TextView tv24
        , TextView tv25
        , TextView tv26
        , TextView tv27
        , TextView tv28
        , TextView tv29
        , TextView tv30
        , TextView tv31
        , TextView tv32
        , TextView tv33
        , TextView tv34
        ) {
        // The view fields are assigned only after the superclass constructor returns, so that
        // constructor never sees them set.
        super(_bindingComponent, root, l );
        // Each parameter shares its field's name and hides it, so the this. prefix is required.
        // Without it, every line would assign the parameter to itself and leave the final field
        // unset, which does not compile.
        this.layout1 = layout1;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.layout5 = layout5;
        this.baseHead = baseHead;
        this.tv8 = tv8;
        this.layout6 = layout6;
        this.tv9 = tv9;
        // close is the seventeenth view argument and info the eighteenth, counting from layout1
        // and including baseHead as the thirteenth.
        this.icon = close;
        this.ivRzShow = info;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.layout7 = layout7;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.layout8 = layout8;
        this.tv14 = tv14;
        this.tv15 = tv15;
        this.tv16 = tv16;
        this.layout9 = layout9;
        this.tv17 = tv17;
        this.layout10 = layout10;
        this.tv18 = tv18;
        this.tv19 = tv19;
        this.layout11 = layout11;
        this.tv20 = tv20;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv23 = tv23;
        this.tv24 = tv24;
        this.tv25 = tv25;
        this.tv26 = tv26;
        this.tv27 = tv27;
        this.tv28 = tv28;
        this.tv29 = tv29;
        this.tv30 = tv30;
        this.tv31 = tv31;
        this.tv32 = tv32;
        this.tv33 = tv33;
        this.tv34 = tv34;
    }

}
