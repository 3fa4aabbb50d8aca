// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): draws line data as polylines (optionally filled); mXOffset is the fork's.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;
    /** This stand-in draws straight onto the chart canvas, so this is that canvas while drawing. */
    protected Canvas mBitmapCanvas;
    protected float[] mLineBuffer = new float[4];
    /** Fork: added to every x value before it is drawn. */
    protected float mXOffset;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        // The library draws into its own bitmap; this stub draws straight onto the given canvas.
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        mBitmapCanvas = c;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        // The set's mode is ignored: cubic, horizontal-bezier and stepped sets are still drawn as
        // straight segments.
        drawLinear(c, dataSet);
        mRenderPaint.setPathEffect(null);
    }

    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        if (dataSet.isDrawFilledEnabled()) drawLinearFill(c, dataSet, trans, mXBounds);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        // The whole line takes the set's first colour, where the library colours each segment
        // separately when the set has several colours.
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(linePath(dataSet, trans, mXBounds, false), mRenderPaint);
    }

    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, XBounds bounds) {
        Paint.Style style = mRenderPaint.getStyle();
        int color = mRenderPaint.getColor();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(dataSet.getFillColor());
        mRenderPaint.setAlpha(dataSet.getFillAlpha());
        c.drawPath(linePath(dataSet, trans, bounds, true), mRenderPaint);
        mRenderPaint.setStyle(style);
        mRenderPaint.setColor(color);
    }

    /** Path through the entries in bounds; closed down to the content bottom when fill is true. */
    private Path linePath(ILineDataSet dataSet, Transformer trans, XBounds bounds, boolean fill) {
        Path path = new Path();
        float[] p = new float[2];
        float firstX = 0, lastX = 0;
        int n = 0;
        for (int i = bounds.min; i <= bounds.min + bounds.range; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            if (e == null) continue;
            p[0] = e.getX() + mXOffset;
            p[1] = e.getY() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(p);
            if (n++ == 0) {
                firstX = p[0];
                if (fill) {
                    // The fill always closes to the content bottom, unlike MPAndroidChart, which
                    // closes it at the set's fill formatter position.
                    path.moveTo(p[0], mViewPortHandler.contentBottom());
                    path.lineTo(p[0], p[1]);
                } else {
                    path.moveTo(p[0], p[1]);
                }
            } else {
                path.lineTo(p[0], p[1]);
            }
            lastX = p[0];
        }
        if (fill && n > 0) {
            path.lineTo(lastX, mViewPortHandler.contentBottom());
            path.lineTo(firstX, mViewPortHandler.contentBottom());
            path.close();
        }
        return path;
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (Highlight h : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = set == null ? null : set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            float[] p = {e.getX() + mXOffset, e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            h.setDraw(p[0], p[1]);
            drawHighlightLines(c, p[0], p[1], set.getHighLightColor());
        }
    }
}
