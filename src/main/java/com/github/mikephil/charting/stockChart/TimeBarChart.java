package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import app.chart.custom.BarRenderer;
import app.chart.custom.LabelXAxis;
import app.chart.custom.XAxisLabelRenderer;

import chartdata.FallbackChartData;
import app.chart.intraday.IntradayChartData;

import utils.DateFormatter;

/**
 * Bar chart whose highlight marker shows the time of the selected point as HH:mm, drawn below the
 * bars.
 */
public class TimeBarChart extends BarChart {

    private BarBottomMarkerView markerView;
    private IntradayChartData timeData;
    private FallbackChartData fallbackTimeData;
    private String marketCode;

    public TimeBarChart(Context context) {
        super(context);
    }


    /**
     * Call this before any highlight is drawn. If timeData is null, the fallback data is read
     * instead. marketCode is checked for a "US" suffix on every highlight.
     */
    public void setMarkerInfo(BarBottomMarkerView markerView, IntradayChartData timeData, String marketCode) {
        this.markerView = markerView;
        this.timeData = timeData;
        this.marketCode = marketCode;
    }

    @Override
    protected void m(Canvas canvas) {
        if (w() && D()) {

            for (int i = 0; i < D.length; i++) {

                Highlight highlight = D[i];

                IDataSet set = ((BarData) b).getDataSetByIndex(highlight.d());

                Entry e = b.getEntryForHighlight(D[i]);

                int entryIndex = set.getEntryIndex(e);

                // Skips a missing entry and any entry past the animated share of the data. For
                // example, with 100 entries at phase 0.5, index 51 is skipped.
                if (e == null || entryIndex > set.getEntryCount() * u.getPhaseX()) {
                    continue;
                }

                float[] pos = p(highlight);

                if (!t.y(pos[0], pos[1])) {
                    continue;
                }
                if (timeData != null) {

                    // The entry's x is used directly as an index into the points list. An x equal
                    // to the list size has no point, and that ends the drawing for all remaining
                    // highlights, not just this one.
                    if (timeData.getPoints().size() == (int) e.getX()) {
                        return;
                    }
                    String time;
                    // Codes ending in "US" use the US time formatter; all other codes use
                    // formatTime.
                    if (marketCode.endsWith("US")) {
                        time = DateFormatter.formatUsTime(timeData.getPoints().get((int) e.getX()).getTime(), "HH:mm");
                    } else {
                        time = DateFormatter.formatTime(timeData.getPoints().get((int) e.getX()).getTime(), "HH:mm");
                    }
                    markerView.setData(time);

                } else {

                    if (fallbackTimeData.getPoints().size() == (int) e.getX()) {
                        return;
                    }
                    String time;
                    if (marketCode.endsWith("US")) {
                        time = DateFormatter.formatUsTime(fallbackTimeData.getPoints().get((int) e.getX()).getTime(), "HH:mm");
                    } else {
                        time = DateFormatter.formatTime(fallbackTimeData.getPoints().get((int) e.getX()).getTime(), "HH:mm");
                    }
                    markerView.setData(time);

                }

                // The time text is set before the marker receives the entry and highlight.
                markerView.b(e, highlight);

                // An UNSPECIFIED measure lets the marker take its natural size. Width and height
                // stay zero until it is laid out, and the placement below depends on them.
                markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
                // Half the marker width, compared against the distance from pos[0] to each edge.
                int markerWidth = markerView.getWidth() / 2;
                // keep the marker inside the content area near the left and right edges
                if (t.i() - pos[0] <= markerWidth) {
                    markerView.a(canvas, t.i() - markerView.getWidth() / 2, t.f() + markerView.getHeight());
                } else if (pos[0] - t.h() <= markerWidth) {
                    markerView.a(canvas, t.h() + markerView.getWidth() / 2, t.f() + markerView.getHeight());
                } else {
                    markerView.a(canvas, pos[0], t.f() + markerView.getHeight());
                }
            }
        }
    }


    public TimeBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void L() {
        // This casts i to LabelXAxis, so u must keep creating a LabelXAxis.
        m0 = new XAxisLabelRenderer(t, (LabelXAxis) i, k0, this);
    }

    @Override
    public void b0() {
        r = new BarRenderer(this, u, t);
    }

    @Override
    public void u() {
        i = new LabelXAxis();
    }

}
