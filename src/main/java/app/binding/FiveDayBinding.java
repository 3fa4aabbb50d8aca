/*
 * Holds the layout's FiveDayView chart in a public final field, and passes the binding component,
 * root view and local field count to NoVariableBinding unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.stockChart.view.FiveDayView;

public abstract class FiveDayBinding extends NoVariableBinding {

    public final FiveDayView chart;

    protected FiveDayBinding(Object _bindingComponent, View _root, int _localFieldCount
                             , FiveDayView chart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
    }

}
