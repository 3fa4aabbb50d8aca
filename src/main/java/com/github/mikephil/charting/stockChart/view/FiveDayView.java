// The app's MPAndroidChart fork, written from its callers: the five-day chart view.
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import app.chart.intraday.IntradayChartData;

/** The intraday chart over five days: the x labels are the days' dates from the chart data. */
public class FiveDayView extends OneDayView {
    public FiveDayView(Context context) {
        super(context);
    }

    public FiveDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the flag; setDataToChart reads it to decide whether all y labels are drawn, so
     * call this before setting data.
     */
    public void initChart(boolean landscape) {
        setLandscape(landscape);
    }

    @Override
    protected SparseArray<String> xLabels(IntradayChartData data) {
        // Unlike the parent, the labels come straight from the data and ignore landscape; their
        // largest key can still stretch the x axis.
        return data.getLabels();
    }
}
