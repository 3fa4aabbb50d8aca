/*
 * Extends the library line renderer with one step after each drawData call. The last entry within
 * the visible x bounds of data set 0 is mapped to pixels and handed to the listener as a
 * LatestPosition.
 */
package app.chart.custom;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import listener.LatestPositionListener;
import position.LatestPosition;

/**
 * Intraday line renderer: after drawing, it reports the pixel position of the first data set's
 * last drawn point (the latest price) to the listener, which may place a marker there.
 */
public class LineRenderer extends LineChartRenderer {
    private final LatestPositionListener listener;

    public LineRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, LatestPositionListener listener) {
        super(chart, animator, viewPortHandler);
        this.listener = listener;
    }

    @Override
    public void drawData(Canvas c) {
        super.drawData(c);
        LineData data = mChart.getLineData();
        // Nothing is reported without a listener or data, and once the count check passes, data
        // set 0 exists.
        if (listener == null || data == null || data.getDataSetCount() == 0) return;
        ILineDataSet set = data.getDataSetByIndex(0);
        // mXBounds is refreshed for this set because its index range decides which entry is last.
        // min + range is the index of the last visible entry; for example, min 10 and range 30
        // give index 40.
        mXBounds.set(mChart, set);
        Entry last = set.getEntryForIndex(mXBounds.min + mXBounds.range);
        if (last == null) return;
        float[] p = {last.getX() + mXOffset, last.getY() * mAnimator.getPhaseY()};
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
        listener.onLatestPosition(new LatestPosition(p[0], p[1]));
    }
}
