/*
 * Holds final references to two MyHorizontalScrollView views, two recycler views, two image views,
 * linear and relative layouts and one nested binding of a single layout, set once by a subclass
 * through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.MyHorizontalScrollView;

public abstract class ScrollTabsBinding extends NoVariableBinding {


    /**
     * scrollTop and scrollBottom are separate scroll views; this class does nothing to keep their
     * scroll positions in step.
     */
    public final MyHorizontalScrollView scrollTop;
    public final LinearLayout tabBar;
    public final RelativeLayout headerLayout;
    /**
     * Nested binding of an included layout rather than a View.
     */
    public final BaseHeadBinding baseHead;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final RecyclerView recyclerTop;
    public final RecyclerView recyclerBottom;
    public final MyHorizontalScrollView scrollBottom;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
/**
 * The arguments after the first three follow field declaration order; the superclass receives the
 * first three.
 */
protected ScrollTabsBinding(Object bindingComponent, View root, int localFieldCount, MyHorizontalScrollView scrollTop, LinearLayout tabBar, RelativeLayout headerLayout, BaseHeadBinding baseHead, ImageView imageLeft, ImageView imageRight, RecyclerView recyclerTop, RecyclerView recyclerBottom, MyHorizontalScrollView scrollBottom, LinearLayout layoutOne, LinearLayout layoutTwo) {
        super(bindingComponent,root,localFieldCount);
    this.scrollTop = scrollTop; this.tabBar = tabBar; this.headerLayout = headerLayout;
    this.baseHead = baseHead; this.imageLeft = imageLeft; this.imageRight = imageRight;
    this.recyclerTop = recyclerTop; this.recyclerBottom = recyclerBottom; this.scrollBottom = scrollBottom;
    this.layoutOne = layoutOne; this.layoutTwo = layoutTwo;
}
}
