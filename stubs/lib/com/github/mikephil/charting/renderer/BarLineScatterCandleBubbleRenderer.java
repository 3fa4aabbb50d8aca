// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): shared parts of the x/y renderers (visible index range, crosshair, points).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** Vertical and horizontal highlight lines through (x, y) across the content area. */
    protected void drawHighlightLines(Canvas c, float x, float y, int color) {
        // In MPAndroidChart these lines come from LineScatterCandleRadarRenderer and follow each
        // set's indicator switches, width and dash; this stub always draws both lines in the given
        // colour.
        mHighlightPaint.setColor(color);
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
    }

    /** Each visible entry as a small dot (used for scatter and bubble data). */
    protected void drawPoints(Canvas c, ChartData<? extends IDataSet<Entry>> data, BarLineScatterCandleBubbleDataProvider chart) {
        if (data == null) return;
        // The library has no shared dot drawer: scatter sets draw their own shapes and sizes, and
        // bubbles are circles scaled by their size; here every point is a fixed 3 dp dot.
        float r = Utils.convertDpToPixel(3f);
        for (IDataSet<Entry> set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            mXBounds.set(chart, set);
            for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
                Entry e = set.getEntryForIndex(i);
                if (e == null) continue;
                float[] p = {e.getX(), e.getY() * mAnimator.getPhaseY()};
                chart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
                mRenderPaint.setStyle(android.graphics.Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor(i));
                if (mViewPortHandler.isInBounds(p[0], p[1])) c.drawCircle(p[0], p[1], r, mRenderPaint);
            }
        }
    }

    /** Indices of the first and last entry in view, and the count between them after the x animation phase. */
    public class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IDataSet<?> dataSet) {
            float phaseX = Math.max(0f, Math.min(1f, mAnimator.getPhaseX()));
            Entry low = dataSet.getEntryForXValue(chart.getLowestVisibleX(), Float.NaN, DataSet.Rounding.DOWN);
            Entry high = dataSet.getEntryForXValue(chart.getHighestVisibleX(), Float.NaN, DataSet.Rounding.UP);
            min = low == null ? 0 : entryIndex(dataSet, low);
            max = high == null ? 0 : entryIndex(dataSet, high);
            range = (int) ((max - min) * phaseX);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private int entryIndex(IDataSet set, Entry e) {
            // The library uses the index as returned, so -1 can reach min there, where this stub
            // clamps it to 0.
            return Math.max(0, set.getEntryIndex(e));
        }
    }
}
