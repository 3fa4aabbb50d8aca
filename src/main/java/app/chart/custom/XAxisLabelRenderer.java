/*
 * Replaces the library's computed x-axis labels and grid lines with fixed positions stored in a
 * LabelXAxis. Both methods walk the same SparseArray, map each key to pixels with the axis
 * transformer and draw at that x. Labels and grid lines are filtered differently, so a position
 * can have a grid line without any text.
 */
package app.chart.custom;

import android.graphics.Canvas;
import android.util.SparseArray;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a LabelXAxis: a grid line at every label position (also for blank labels) and each text
 * centred on its position but kept inside the content area, so the first and last ones line up
 * with the edges. Positions past the chart's x maximum are skipped.
 */
public class XAxisLabelRenderer extends XAxisRenderer {
    private final LabelXAxis labelAxis;
    private final BarLineChartBase<?> chart;

    public XAxisLabelRenderer(ViewPortHandler viewPortHandler, LabelXAxis xAxis, Transformer trans, BarLineChartBase<?> chart) {
        super(viewPortHandler, xAxis, trans);
        this.labelAxis = xAxis;
        this.chart = chart;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        SparseArray<String> labels = labelAxis.getXLabels();
        float[] p = new float[2];
        for (int i = 0; i < labels.size(); i++) {
            String text = labels.valueAt(i);
            // Only labels skip keys beyond getXChartMax; grid lines rely on the pixel bounds check
            // instead.
            if (text == null || text.isEmpty() || labels.keyAt(i) > chart.getXChartMax()) continue;
            p[0] = labels.keyAt(i);
            mTrans.pointValuesToPixel(p);
            float half = Utils.calcTextWidth(mAxisLabelPaint, text) / 2f;
            // Clamping the centre keeps the whole text inside the content area. With contentLeft
            // 0, contentRight 300 and a label 40 px wide, a key mapped to 5 px is drawn centred at
            // 20.
            float x = Math.max(mViewPortHandler.contentLeft() + half, Math.min(mViewPortHandler.contentRight() - half, p[0]));
            c.drawText(text, x, pos, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!labelAxis.isEnabled() || !labelAxis.isDrawGridLinesEnabled()) return;
        setupPaints();
        SparseArray<String> labels = labelAxis.getXLabels();
        float[] p = new float[2];
        for (int i = 0; i < labels.size(); i++) {
            p[0] = labels.keyAt(i);
            mTrans.pointValuesToPixel(p);
            // Only the x pixel is read, and lines outside the horizontal viewport are not drawn.
            if (mViewPortHandler.isInBoundsX(p[0])) {
                c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }
}
