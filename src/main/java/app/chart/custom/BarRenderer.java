/*
 * Draws a bar chart's highlight as a full-height vertical line at the highlighted bar's x pixel,
 * and records where a marker should attach. Drawing the bars themselves stays with
 * CustomBarRenderer.
 */
package app.chart.custom;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Volume bars of the intraday charts: coloured like CustomBarRenderer, and a highlight is a
 * vertical line through the bar (matching the price chart's crosshair) with the marker anchored
 * at the bar top.
 */
public class BarRenderer extends CustomBarRenderer {

    public BarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (mChart.getBarData() == null) return;
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        for (Highlight h : indices) {
            IBarDataSet set = mChart.getBarData().getDataSetByIndex(h.getDataSetIndex());
            BarEntry e = set == null ? null : set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            // Entry values are converted to pixels, with y scaled by the animation phase so the
            // anchor follows the bar while it grows in.
            float[] p = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            // Pixel y grows downwards, so taking the max pulls an anchor that would sit above the
            // content area (say y = 4 with contentTop 20) down to contentTop.
            h.setDraw(p[0], Math.max(p[1], mViewPortHandler.contentTop()));
            mHighlightPaint.setColor(set.getHighLightColor());
            c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mHighlightPaint);
        }
    }
}
