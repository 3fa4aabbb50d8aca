// The app's MPAndroidChart fork, written from its callers: shared wiring of the chart views.
package com.github.mikephil.charting.stockChart.view;

import android.graphics.Color;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.chart.custom.ChartGestureSync;

/**
 * Ties a chart to the other chart of its view: zoom and scroll are copied to it, a highlight is
 * mirrored at the same x, and taps and selections go to the view's callback. A highlight made by a
 * long press or drag is cleared when the finger lifts.
 */
final class ChartLink extends ChartGestureSync implements OnChartValueSelectedListener {
    /**
     * Colours shared by every chart view: RISE and FALL for up and down candles and bars, TEXT for
     * labels, neutral candles and highlight lines, GRID (alpha 0x40) for grid lines.
     */
    static final int RISE = Color.rgb(0xE8, 0x41, 0x41);
    static final int FALL = Color.rgb(0x1B, 0xA7, 0x66);
    static final int TEXT = Color.rgb(0x88, 0x88, 0x88);
    static final int GRID = Color.argb(0x40, 0x88, 0x88, 0x88);
    static final int LINE = Color.rgb(0x44, 0x8E, 0xF6);
    /**
     * Line colours picked by series index modulo the length, so a fourth series reuses the first
     * colour; OneDayView's average line uses the first entry.
     */
    static final int[] SERIES = {Color.rgb(0xF5, 0xA6, 0x23), Color.rgb(0x44, 0x8E, 0xF6), Color.rgb(0xC0, 0x4C, 0xD8)};

    /**
     * Each view passes one Callback to both of its links, so it hears from whichever chart was
     * touched.
     */
    interface Callback {
        void onTap();

        void onDoubleTap();

        void onSelected(Entry e, Highlight h);

        void onCleared();
    }

    /**
     * The chart that receives the mirrored highlight; it is also handed to the superclass as the
     * only chart that follows this one.
     */
    private final BarLineChartBase<?> other;
    private final Callback callback;

    ChartLink(BarLineChartBase<?> chart, BarLineChartBase<?> other, Callback callback) {
        // The superclass gets the touched chart and the array of charts that follow it.
        super(null, MODE_START, chart, new Chart[]{other});
        this.other = other;
        this.callback = callback;
        // These registrations replace any listener set earlier and hold the only reference to this
        // link, since the views discard the instance they create.
        chart.setOnChartGestureListener(this);
        chart.setOnChartValueSelectedListener(this);
    }

    /** Common look: no "no data" text, inside y labels, light grid, bottom x labels; zoom only if asked. */
    static void style(BarLineChartBase<?> chart, boolean zoom) {
        // An empty no-data text means an empty chart draws nothing at all.
        chart.setNoDataText("");
        chart.setScaleEnabled(zoom);
        chart.setDragEnabled(zoom);
        chart.setHighlightPerTapEnabled(false);
        // Drag highlighting is on only for charts that cannot pan; on zooming charts a drag
        // scrolls instead. Taps never select a value, so a single tap only reaches onTap.
        chart.setHighlightPerDragEnabled(!zoom);
        XAxis x = chart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setTextColor(TEXT);
        x.setTextSize(9f);
        x.setGridColor(GRID);
        x.setDrawAxisLine(false);
        for (YAxis y : new YAxis[]{chart.getAxisLeft(), chart.getAxisRight()}) {
            y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            y.setEdgeLabelsInside(true);
            y.setTextColor(TEXT);
            y.setTextSize(9f);
            y.setGridColor(GRID);
            y.setDrawAxisLine(false);
        }
        // The right axis keeps its labels but draws no grid, so grid lines are not drawn twice.
        chart.getAxisRight().setDrawGridLines(false);
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        // The superclass handles the gesture first, then the view is told.
        super.onChartSingleTapped(me);
        callback.onTap();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        super.onChartDoubleTapped(me);
        callback.onDoubleTap();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The other chart is looked up at the same pixel x, which finds the same index only
        // because every view gives both charts the same left and right offsets and x range.
        // Passing false stops the other chart's own link from firing back, which would otherwise
        // bounce highlights between the two links.
        other.highlightValue(other.getHighlightByTouchPoint(h.getXPx(), 0f), false);
        callback.onSelected(e, h);
    }

    @Override
    public void onNothingSelected() {
        // Clearing with false likewise keeps the other link's onNothingSelected from calling back
        // into this one.
        other.highlightValue(null, false);
        callback.onCleared();
    }
}
