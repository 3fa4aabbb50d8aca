/*
 * Draws a bar chart whose highlighted bar gets a marker below the content area showing that
 * point's time as HH:mm. drawMarkers looks up the highlighted entry, uses its x value as an index
 * into the intraday points (or into the fallback series when no intraday data is set), and formats
 * the time with the US or the general formatter depending on the market code. The marker is then
 * measured, laid out and drawn, pulled inward when it would cross the left or right content edge.
 * The renderer and X axis are replaced with custom types, and setMarkerInfo must run before a
 * highlight is drawn.
 */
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

public class TimeBarChart extends BarChart {

    private BarBottomMarkerView markerView;
    private IntradayChartData timeData;
    private FallbackChartData fallbackTimeData;
    /**
     * Its suffix picks the time formatter; it must be non-null by the time a highlight is drawn,
     * because drawMarkers calls endsWith on it without a check.
     */
    private String marketCode;

    public TimeBarChart(Context context) {
        super(context);
    }


    /**
     * Stores the marker and data that drawMarkers reads. The marker and market code are
     * dereferenced without null checks, so call this before any bar can be highlighted.
     */
    public void setMarkerInfo(BarBottomMarkerView markerView, IntradayChartData timeData, String marketCode) {
        this.markerView = markerView;
        this.timeData = timeData;
        this.marketCode = marketCode;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (isDrawMarkersEnabled() && valuesToHighlight()) {

            for (int i = 0; i < mIndicesToHighlight.length; i++) {

                Highlight highlight = mIndicesToHighlight[i];

                IDataSet set = ((BarData) mData).getDataSetByIndex(highlight.getDataSetIndex());

                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

                int entryIndex = set.getEntryIndex(e);

                // Skips entries not yet revealed by the X animation: with 100 entries and phaseX
                // 0.5, an entry at index 60 is not marked.
                if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX()) {
                    continue;
                }

                float[] pos = getMarkerPosition(highlight);

                if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue;
                }
                if (timeData != null) {

                    // An x equal to the point count is one past the last index; this returns, so
                    // no later highlight in the array is drawn either.
                    if (timeData.getPoints().size() == (int) e.getX()) {
                        return;
                    }
                    String time;
                    // A market code ending in "US" selects the US time formatter; every other code
                    // uses the general one.
                    if (marketCode.endsWith("US")) {
                        time = DateFormatter.formatUsTime(timeData.getPoints().get((int) e.getX()).getTime(), "HH:mm");
                    } else {
                        time = DateFormatter.formatTime(timeData.getPoints().get((int) e.getX()).getTime(), "HH:mm");
                    }
                    markerView.setData(time);

                } else {

                    // The fallback series is used only while timeData is null; if it is also null,
                    // drawing stops here.
                    if (fallbackTimeData == null || fallbackTimeData.getPoints().size() == (int) e.getX()) {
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

                markerView.refreshContent(e, highlight);

                // Measuring with UNSPECIFIED lets the marker take its content size, and the layout
                // at the origin makes getWidth and getHeight valid for the placement below.
                markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
                // Half the marker width is the margin to the edges. Example: contentRight 1000,
                // width 120 gives 60; a bar at x 960 is 40 from the edge, so the marker is drawn
                // at x 940 instead.
                int markerWidth = markerView.getWidth() / 2;
                // keep the marker inside the content area near the left and right edges
                if (mViewPortHandler.contentRight() - pos[0] <= markerWidth) {
                    // Every branch passes the content bottom plus the marker height as y, so only
                    // x differs between the three cases.
                    markerView.draw(canvas, mViewPortHandler.contentRight() - markerView.getWidth() / 2, mViewPortHandler.contentBottom() + markerView.getHeight());
                } else if (pos[0] - mViewPortHandler.contentLeft() <= markerWidth) {
                    markerView.draw(canvas, mViewPortHandler.contentLeft() + markerView.getWidth() / 2, mViewPortHandler.contentBottom() + markerView.getHeight());
                } else {
                    markerView.draw(canvas, pos[0], mViewPortHandler.contentBottom() + markerView.getHeight());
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
    protected void initXAxisRenderer() {
        // This casts mXAxis to LabelXAxis, so initXAxis must keep creating a LabelXAxis.
        mXAxisRenderer = new XAxisLabelRenderer(mViewPortHandler, (LabelXAxis) mXAxis, mLeftAxisTransformer, this);
    }

    @Override
    public void initRenderer() {
        // Swaps in the custom bar renderer in place of the library default.
        mRenderer = new BarRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void initXAxis() {
        mXAxis = new LabelXAxis();
    }

}
