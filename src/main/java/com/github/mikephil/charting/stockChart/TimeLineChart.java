/*
 * Draws an intraday price line whose highlight shows two markers level with the selected value:
 * the left one shows the point's price and the right one its change ratio. Each marker is placed
 * just outside or just inside the content edge, depending on where that side's Y axis draws its
 * labels. While a point is highlighted, its volume and quote are sent to an optional
 * VolumeSelectListener. The custom line renderer reports the latest position through a lambda,
 * which this chart forwards to an optional LatestPositionListener. setMarkerViews must run before
 * a highlight is drawn.
 */
package com.github.mikephil.charting.stockChart;

import listener.LatestPositionListener;

import position.LatestPosition;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import app.chart.custom.LabelXAxis;
import app.chart.custom.LineRenderer;
import app.chart.custom.XAxisLabelRenderer;

import app.chart.intraday.IntradayChartData;

public class TimeLineChart extends LineChart {

    private LeftMarkerView leftMarker;
    private TimeRightMarkerView rightMarker;
    private IntradayChartData timeData;
    private VolumeSelectListener volSelectListener;
    private LatestPositionListener latestPositionListener;

    public TimeLineChart(Context context) {
        super(context);
    }

    public TimeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Called from the renderer's callback. When no listener is set, the position is dropped.
     */
    private void dispatchLatestPosition(LatestPosition positoningData) {
        if (latestPositionListener != null) {
            latestPositionListener.onLatestPosition(positoningData);
        }
    }

    /**
     * Both markers are dereferenced in drawMarkers even when timeData is null, so set them before
     * any point can be highlighted.
     */
    public void setMarkerViews(LeftMarkerView lm, TimeRightMarkerView rm, IntradayChartData timeData) {
        this.leftMarker = lm;
        this.rightMarker = rm;
        this.timeData = timeData;
    }


    @Override
    protected void initXAxisRenderer() {
        mXAxisRenderer = new XAxisLabelRenderer(mViewPortHandler, (LabelXAxis) mXAxis, mLeftAxisTransformer, this);
    }


    @Override
    protected void drawMarkers(Canvas canvas) {
        if (isDrawMarkersEnabled() && valuesToHighlight()) {

            for (int i = 0; i < mIndicesToHighlight.length; i++) {

                Highlight highlight = mIndicesToHighlight[i];

                IDataSet set = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());

                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

                int entryIndex = set.getEntryIndex(e);

                // Skips entries beyond the part revealed by the X animation, as entry index >
                // count * phaseX.
                if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX()) {
                    continue;
                }

                float[] pos = getMarkerPosition(highlight);

                if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue;
                }
                if (timeData != null) {

                    // The highlight's x doubles as the index into the points. When it equals the
                    // size, this return also skips any later highlights.
                    if (timeData.getPoints().size() == (int) highlight.getX()) {
                        return;
                    }

                    // Despite the names, leftTime holds the point's price and rightTime its change
                    // ratio, both cast to float for the markers.
                    float leftTime = (float) timeData.getPoints().get((int) highlight.getX()).getPrice();
                    float rightTime = (float) timeData.getPoints().get((int) highlight.getX()).getChangeRatio();
                    //选中交易量的回调
                    if (volSelectListener != null) {
                        // This runs on every draw pass while the highlight stays, so the listener
                        // can receive the same point repeatedly.
                        volSelectListener.onVolumeChanged(timeData.getPoints().get((int) highlight.getX()).getVolume());
                        volSelectListener.onPriceChanged(
                                timeData.getPoints().get((int) highlight.getX()).getPrice(),
                                timeData.getPoints().get((int) highlight.getX()).getChangeRatio(),
                                timeData.getPoints().get((int) highlight.getX()).getVolume(),
                                timeData.getPoints().get((int) highlight.getX()).getAmount());
                    }

                    leftMarker.setData(leftTime);
                    rightMarker.setData(rightTime);
                }

                // Without timeData, the markers refresh with whatever value was last passed to
                // setData.
                leftMarker.refreshContent(e, highlight);
                rightMarker.refreshContent(e, highlight);

                //确保mMarkerView布局是可见的
                leftMarker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                leftMarker.layout(0, 0, leftMarker.getMeasuredWidth(), leftMarker.getMeasuredHeight());
                rightMarker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                rightMarker.layout(0, 0, rightMarker.getMeasuredWidth(), rightMarker.getMeasuredHeight());


                // Labels drawn outside the chart leave a gutter left of contentLeft, so the left
                // marker is centred half its width outside the content; otherwise it sits just
                // inside.
                if (getAxisLeft().getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                    leftMarker.draw(canvas, mViewPortHandler.contentLeft() - leftMarker.getWidth() / 2.0F, pos[1] + leftMarker.getHeight() / 2.0F);
                } else {
                    leftMarker.draw(canvas, mViewPortHandler.contentLeft() + leftMarker.getWidth() / 2.0F, pos[1] + leftMarker.getHeight() / 2.0F);
                }

                if (getAxisRight().getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                    // With TimeRightMarkerView's offset of half its width left and its full height
                    // up, x = contentRight + w/2 puts its left edge on contentRight, and y =
                    // pos[1] + h/2 centres it vertically on the highlighted value.
                    rightMarker.draw(canvas, mViewPortHandler.contentRight() + rightMarker.getWidth() / 2.0F, pos[1] + rightMarker.getHeight() / 2.0F);
                } else {
                    rightMarker.draw(canvas, mViewPortHandler.contentRight() - rightMarker.getWidth() / 2.0F, pos[1] + rightMarker.getHeight() / 2.0F);
                }

            }
        }
    }

    @Override
    protected void initRenderer() {
        // The lambda routes each position the renderer reports through dispatchLatestPosition, so
        // the listener can be set or replaced after construction.
        mRenderer = new LineRenderer(this, mAnimator, mViewPortHandler, position -> dispatchLatestPosition(position));
    }

    @Override
    public void initXAxis() {
        mXAxis = new LabelXAxis();
    }

    public void setOnLatestPositionCallBack(LatestPositionListener listener) {
        latestPositionListener = listener;
    }

    /**
     * Passing null stops the volume and price callbacks, because drawMarkers checks for null
     * before calling.
     */
    public void setVolSelected(VolumeSelectListener listener) {
        volSelectListener = listener;
    }

    /**
     * Receives the highlighted point's data: the volume alone, then price, change ratio, volume
     * and amount together.
     */
    public interface VolumeSelectListener {

        void onVolumeChanged(double volume);

        void onPriceChanged(double price, double changeRatio, double volume, double amount);
    }

}
