/*
 * Holds a OneDayView chart, two FrameLayout containers, a RecyclerView and a divider as public
 * final fields, all set once in the constructor. The two containers share a type, so a subclass
 * passing them out of order would swap them with no compile error.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.stockChart.view.OneDayView;

public abstract class OneDayChartBinding extends NoVariableBinding {

    public final View divider;
    public final OneDayView chartView;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final RecyclerView listView;

    protected OneDayChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider, OneDayView chartView, FrameLayout leftContainer, FrameLayout rightContainer, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.chartView = chartView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.listView = listView;
    }
}
