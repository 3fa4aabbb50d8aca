// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): several data types in one chart, drawn in DrawOrder.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

import java.util.List;

/**
 * Chart that holds several kinds of data. CombinedChartRenderer draws them in DrawOrder, and a
 * touch picks the nearest entry across all of them.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> implements CombinedDataProvider {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    protected DrawOrder[] mDrawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initRenderer() {
        mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        if (mRenderer instanceof CombinedChartRenderer) ((CombinedChartRenderer) mRenderer).createRenderers();
        if (mRenderer != null) mRenderer.initBuffers();
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mData.getBarData() != null || mData.getCandleData() != null) {
            mXAxis.calculate(mData.getXMin() - 0.5f, mData.getXMax() + 0.5f);
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        List<?> all = mData.getAllData();
        for (int i = 0; i < all.size(); i++) best = closestHighlight(mData.getDataByIndex(i), i, x, y, best);
        return best;
    }

    public DrawOrder[] getDrawOrder() { return mDrawOrder; }

    @Override public CombinedData getCombinedData() { return mData; }
    @Override public LineData getLineData() { return mData == null ? null : mData.getLineData(); }
    @Override public BarData getBarData() { return mData == null ? null : mData.getBarData(); }
    @Override public CandleData getCandleData() { return mData == null ? null : mData.getCandleData(); }
    @Override public BubbleData getBubbleData() { return mData == null ? null : mData.getBubbleData(); }
    @Override public ScatterData getScatterData() { return mData == null ? null : mData.getScatterData(); }
    /**
     * Always false here, unlike MPAndroidChart, where setDrawBarShadow turns bar shadows on.
     */
    @Override public boolean isDrawBarShadowEnabled() { return false; }
}
