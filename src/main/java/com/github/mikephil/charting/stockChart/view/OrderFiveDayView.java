// The app's MPAndroidChart fork, written from its callers: the small five-day chart of the position and order popups.
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.stockChart.TimeLineChart;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import app.chart.custom.LabelXAxis;
import app.chart.custom.MinMaxLineRenderer;
import app.chart.intraday.IntradayAxisHelper;
import model.IntradayPoint;

/** A price line with its lowest and highest values marked and date labels; it takes no touches. */
public class OrderFiveDayView extends BaseView {
    /**
     * The only chart, filling the view; no ChartLink is attached, so there is no highlighting and
     * no callbacks.
     */
    private final TimeLineChart chart;

    public OrderFiveDayView(Context context) {
        this(context, null);
    }

    public OrderFiveDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        chart = new TimeLineChart(context);
        addView(chart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ChartLink.style(chart, false);
        chart.setTouchEnabled(false);
        chart.setDrawMarkers(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        float dp = Utils.convertDpToPixel(1f);
        // Larger top and bottom offsets than the other views, with nothing on the sides.
        chart.setViewPortOffsets(dp, 12 * dp, dp, 14 * dp);
    }

    /** Starts the min/max renderer, whose labels appear once its one-second animation has ended. */
    public void initChart() {
        // Without this call the chart keeps its default renderer, so call it before
        // setDataToChart.
        chart.setRenderer(new MinMaxLineRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
    }

    public void setDataToChart(IntradayAxisHelper helper) {
        List<IntradayPoint> points = helper.getPoints();
        if (points.isEmpty()) {
            chart.clear();
            return;
        }
        List<Entry> prices = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) prices.add(new Entry(i, (float) points.get(i).getPrice()));
        LineDataSet set = new LineDataSet(prices, "price");
        // The same colour is given twice.
        set.setColors(ChartLink.LINE, ChartLink.LINE);
        SparseArray<String> labels = helper.getLabels();
        XAxis x = chart.getXAxis();
        ((LabelXAxis) x).setXLabels(labels);
        x.setAxisMinimum(0f);
        // The larger of the last point's index and the last label's key, so labels beyond the data
        // still fit on the axis.
        x.setAxisMaximum(Math.max(points.size() - 1, labels.size() > 0 ? labels.keyAt(labels.size() - 1) : 0));
        // The y range comes from the helper's bounds, not the points; the disabled left axis still
        // sets the scale.
        chart.getAxisLeft().setAxisMinimum(helper.getLowerBound());
        chart.getAxisLeft().setAxisMaximum(helper.getUpperBound());
        chart.setData(new LineData(set));
    }
}
