/*
 * Holds a divider view, a OneDayView chart, left and right FrameLayout containers and a
 * RecyclerView, each stored in a public final field after the base arguments go to
 * NoVariableBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.stockChart.view.OneDayView;

public abstract class StockOneDayBinding extends NoVariableBinding {

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View divider;
    public final OneDayView chart;

    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final RecyclerView recyclerView;

    protected StockOneDayBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , View divider, OneDayView chart, FrameLayout leftContainer, FrameLayout rightContainer, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.chart = chart;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.recyclerView = recyclerView;
    }

}
