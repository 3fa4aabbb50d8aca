/*
 * Exposes nine views of one layout as final fields: a FakeBoldTextView, a LinearLayoutCompat, a
 * recycler view, a RingView, a SmartRefreshLayout, two DinTextView views, a plain text view and a
 * CountNumberView. A subclass supplies each of them once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CountNumberView;
import views.DinTextView;
import views.FakeBoldTextView;
import views.RingView;

public abstract class ProfileStatsBinding extends NoVariableBinding {

    public final FakeBoldTextView boldTitle;
    public final LinearLayoutCompat linearTabs;
    public final RecyclerView recyclerList;
    public final RingView ringView;
    public final SmartRefreshLayout refreshLayout;
    public final DinTextView dinOne; public final DinTextView dinTwo; public final TextView labelText;
    public final CountNumberView countView;
/**
 * Only stores references; the values these custom views display are set by code that holds this
 * binding.
 */
protected ProfileStatsBinding(Object bindingComponent, View root, int localFieldCount, FakeBoldTextView boldTitle, LinearLayoutCompat linearTabs, RecyclerView recyclerList, RingView ringView, SmartRefreshLayout refreshLayout, DinTextView dinOne, DinTextView dinTwo, TextView labelText, CountNumberView countView) {
        super(bindingComponent,root,localFieldCount);
    this.boldTitle = boldTitle; this.linearTabs = linearTabs; this.recyclerList = recyclerList;
    this.ringView = ringView; this.refreshLayout = refreshLayout; this.dinOne = dinOne;
    this.dinTwo = dinTwo; this.labelText = labelText; this.countView = countView;
}
}
