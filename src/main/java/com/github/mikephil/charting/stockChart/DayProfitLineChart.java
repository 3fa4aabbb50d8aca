// The app's MPAndroidChart fork, written from its callers: the line chart of view_day_profit (DayProfitView).
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Adds nothing to LineChart: each constructor passes its arguments unchanged to the matching super
 * constructor.
 */
public class DayProfitLineChart extends LineChart {
    public DayProfitLineChart(Context context) {
        super(context);
    }

    /**
     * Android calls this two-argument form when it inflates the chart from a layout.
     */
    public DayProfitLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayProfitLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
