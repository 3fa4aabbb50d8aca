/*
 * Collects typed references to the views of one inflated layout: an image, a root linear layout, a
 * recycler view, a grid, a SmartRefreshLayout, a frame, two text views, a FakeBoldTextView and a
 * divider. A subclass passes all of them once through the constructor, and the fields never change
 * after that.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class GridPanelBinding extends NoVariableBinding {


    public final ImageView imageLogo;
    public final LinearLayout linearRoot;
    public final RecyclerView recyclerList;
    public final GridLayout gridPanel;
    public final SmartRefreshLayout refreshLayout;
    public final FrameLayout frameLayout;
    public final TextView textOne; public final TextView textTwo;
    public final FakeBoldTextView boldText;
    /**
     * Typed as plain View, so only base View methods are available on it without a cast.
     */
    public final View dividerView;
/**
 * The superclass gets the binding component, root and local field count; the ten views follow in
 * the order a subclass must use.
 */
protected GridPanelBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageLogo, LinearLayout linearRoot, RecyclerView recyclerList, GridLayout gridPanel, SmartRefreshLayout refreshLayout, FrameLayout frameLayout, TextView textOne, TextView textTwo, FakeBoldTextView boldText, View dividerView) {
        super(bindingComponent,root,localFieldCount);
    this.imageLogo = imageLogo; this.linearRoot = linearRoot; this.recyclerList = recyclerList;
    this.gridPanel = gridPanel; this.refreshLayout = refreshLayout; this.frameLayout = frameLayout;
    this.textOne = textOne; this.textTwo = textTwo; this.boldText = boldText;
    this.dividerView = dividerView;
}
}
