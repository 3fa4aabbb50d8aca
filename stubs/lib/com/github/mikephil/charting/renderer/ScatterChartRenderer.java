// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): draws scatter data as dots.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ScatterChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected ScatterDataProvider mChart;

    public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        drawPoints(c, mChart.getScatterData(), mChart);
    }

    /**
     * Draws nothing. The library draws highlight lines through the selected value.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
