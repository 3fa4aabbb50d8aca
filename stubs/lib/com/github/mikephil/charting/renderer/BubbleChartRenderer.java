// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): draws bubble data as dots.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BubbleDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BubbleChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected BubbleDataProvider mChart;

    public BubbleChartRenderer(BubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        drawPoints(c, mChart.getBubbleData(), mChart);
    }

    /**
     * Draws nothing, unlike MPAndroidChart, which outlines the highlighted bubble.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
