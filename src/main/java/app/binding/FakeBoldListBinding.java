/*
 * Exposes two FakeBoldTextView views, two frames and a recycler view from one inflated layout as
 * final fields that a subclass fills once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.FakeBoldTextView;

public abstract class FakeBoldListBinding extends NoVariableBinding {

    public final FakeBoldTextView boldOne; public final FakeBoldTextView boldTwo;
    public final FrameLayout frameOne; public final FrameLayout frameTwo;
    public final RecyclerView recyclerList;
/**
 * The superclass takes the first three arguments; the five views after them are stored by name, so
 * their position here is what a subclass must match.
 */
protected FakeBoldListBinding(Object bindingComponent, View root, int localFieldCount, FakeBoldTextView boldOne, FakeBoldTextView boldTwo, FrameLayout frameOne, FrameLayout frameTwo, RecyclerView recyclerList) {
        super(bindingComponent,root,localFieldCount);
    this.boldOne = boldOne; this.boldTwo = boldTwo; this.frameOne = frameOne;
    this.frameTwo = frameTwo; this.recyclerList = recyclerList;
}
}
