/*
 * Inflates the day-profit layout into itself and keeps references to its line chart, a value view,
 * a line view and the empty-state container. It also holds X-axis labels keyed by integer
 * position, which callers can read or replace.
 */
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.prinono.eurasian.R;
import com.github.mikephil.charting.stockChart.DayProfitLineChart;

import chartdata.SettingsBase;

public class DayProfitView extends BaseView {
    private final View valueView;
    private final LinearLayout emptyView;
    private final View lineView;
    private final Context context;
    /**
     * Starts empty. The getter returns this same instance and the setter replaces it without
     * copying, so callers share the map.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private final DayProfitLineChart lineChart;

    public DayProfitView(Context context) {
        this(context, null);
    }

    public DayProfitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as root attaches the layout's children to it, which the
        // findViewById lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_day_profit, this);
        lineChart = findViewById(R.id.line_chart);
        valueView = findViewById(R.id.v);
        lineView = findViewById(R.id.line);
        emptyView = findViewById(R.id.empty);
    }

    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }


    public void setDataToChart(SettingsBase data) {
        throw null;
    }
}
