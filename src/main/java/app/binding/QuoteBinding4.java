/*
 * Holds final references to two FakeBoldTextView and three TextView views of one layout, set once
 * by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.FakeBoldTextView;

public abstract class QuoteBinding4 extends NoVariableBinding {

    public final FakeBoldTextView boldTitle;
    public final TextView textOne; public final TextView textTwo;
    public final TextView textThree;
    public final FakeBoldTextView boldSubtitle;
/**
 * The bold views come first and last in the parameter list, with the three plain texts between
 * them; a subclass must keep that order.
 */
protected QuoteBinding4(Object bindingComponent, View root, int localFieldCount, FakeBoldTextView boldTitle, TextView textOne, TextView textTwo, TextView textThree, FakeBoldTextView boldSubtitle) {
        super(bindingComponent,root,localFieldCount);
    this.boldTitle = boldTitle; this.textOne = textOne; this.textTwo = textTwo;
    this.textThree = textThree; this.boldSubtitle = boldSubtitle;
}
}
