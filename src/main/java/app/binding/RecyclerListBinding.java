/*
 * Holds two RecyclerViews, two LinearLayouts, a RelativeLayout, two TextViews and a
 * BaseHeadBinding from one layout as public final fields. A subclass constructor supplies all
 * eight once. The component, root and local field count go on to NoVariableBinding, and these
 * fields are set only after that call returns.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends NoVariableBinding {
public final RecyclerView recyclerView;
public final LinearLayout linearLayout;
public final BaseHeadBinding toolbar;
public final TextView titleText;
public final RelativeLayout rootLayout;
public final TextView subtitleText;
public final LinearLayout bottomLayout;
public final RecyclerView secondRecyclerView;

/**
 * The two RecyclerViews, the two LinearLayouts and the two TextViews are same-type pairs, so a
 * swapped pair compiles and lands in the wrong fields.
 */
protected RecyclerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount
    , RecyclerView recyclerView
    , LinearLayout linearLayout
    , BaseHeadBinding toolbar
    , TextView titleText
    , RelativeLayout rootLayout
    , TextView subtitleText
    , LinearLayout bottomLayout
    , RecyclerView secondRecyclerView
) {
    super(_bindingComponent, _root, _localFieldCount
    );
this.recyclerView = recyclerView;
this.linearLayout = linearLayout;
this.toolbar = toolbar;
this.titleText = titleText;
this.rootLayout = rootLayout;
this.subtitleText = subtitleText;
this.bottomLayout = bottomLayout;
this.secondRecyclerView = secondRecyclerView;
}

}
