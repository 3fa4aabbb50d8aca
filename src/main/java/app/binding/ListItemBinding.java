/*
 * Holds final references to one layout's root linear layout, title text, relative body, recycler
 * view and two image-and-linear-layout pairs, so code reaches them without id lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends NoVariableBinding {


    public final LinearLayout layoutRoot;
    public final TextView titleText;
    public final RelativeLayout relativeBody;
    public final RecyclerView recyclerList;
    public final ImageView imageOne; public final LinearLayout layoutOne;
    public final ImageView imageTwo; public final LinearLayout layoutTwo;
/**
 * Only stores references and forwards the first three arguments to the superclass; it inflates
 * nothing itself, so a subclass must already have found every view and pass them in this order.
 */
protected ListItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutRoot, TextView titleText, RelativeLayout relativeBody, RecyclerView recyclerList, ImageView imageOne, LinearLayout layoutOne, ImageView imageTwo, LinearLayout layoutTwo) {
        super(bindingComponent,root,localFieldCount);
    this.layoutRoot = layoutRoot; this.titleText = titleText; this.relativeBody = relativeBody;
    this.recyclerList = recyclerList; this.imageOne = imageOne; this.layoutOne = layoutOne;
    this.imageTwo = imageTwo; this.layoutTwo = layoutTwo;
}
}
