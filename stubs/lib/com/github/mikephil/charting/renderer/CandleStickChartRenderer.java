// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): draws candle data (wick line and open/close body).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected CandleDataProvider mChart;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) return;
        for (ICandleDataSet set : candleData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float space = dataSet.getBarSpace();
        mXBounds.set(mChart, dataSet);
        mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            CandleEntry e = dataSet.getEntryForIndex(j);
            if (e == null) continue;
            float open = e.getOpen() * phaseY, close = e.getClose() * phaseY;
            int color = close > open ? dataSet.getIncreasingColor() : close < open ? dataSet.getDecreasingColor() : dataSet.getNeutralColor();
            Paint.Style style = close > open ? dataSet.getIncreasingPaintStyle() : close < open ? dataSet.getDecreasingPaintStyle() : Paint.Style.STROKE;
            // The library draws the wick in the set's shadow colour unless shadow-same-as-candle
            // is on; this stub draws wick and body in one colour.
            mRenderPaint.setColor(color == DataSet.COLOR_SKIP ? dataSet.getColor(j) : color);
            float[] p = {e.getX(), e.getHigh() * phaseY, e.getX() - 0.5f + space, Math.max(open, close),
                    e.getX() + 0.5f - space, Math.min(open, close), e.getX(), e.getLow() * phaseY};
            trans.pointValuesToPixel(p);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            c.drawLine(p[0], p[1], p[0], p[3], mRenderPaint);
            c.drawLine(p[6], p[5], p[6], p[7], mRenderPaint);
            // The set's show-candle-bar switch is ignored, so open/close ticks are never drawn in
            // its place.
            if (p[5] - p[3] < 1f) {
                c.drawLine(p[2], p[3], p[4], p[3], mRenderPaint);
            } else {
                mRenderPaint.setStyle(style);
                c.drawRect(p[2], p[3], p[4], p[5], mRenderPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) return;
        for (Highlight h : indices) {
            ICandleDataSet set = candleData.getDataSetByIndex(h.getDataSetIndex());
            CandleEntry e = set == null ? null : set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            // MPAndroidChart centres the highlight at the midpoint of low and high and skips sets
            // with highlighting disabled; this stub uses close and checks nothing.
            float[] p = {e.getX(), e.getClose() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            h.setDraw(p[0], p[1]);
            drawHighlightLines(c, p[0], p[1], set.getHighLightColor());
        }
    }
}
