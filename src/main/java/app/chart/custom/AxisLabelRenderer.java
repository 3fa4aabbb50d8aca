/*
 * Draws a chart's y-axis labels and tints each one by comparing its parsed value with a threshold.
 * Unless drawAllLabels is set, only the first and last labels of the drawn range appear.
 * drawYLabels walks the entry range and calls setLabelColor on the shared label paint before each
 * drawText. Set the threshold, colors and drawAllLabels with their setters before the axis is
 * drawn; they are read on every draw.
 */
package app.chart.custom;

import android.graphics.Canvas;

import com.github.mikephil.charting.renderer.YAxisRenderer;

import com.github.mikephil.charting.utils.NumberUtils;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Custom axis label renderer with a configurable
 * threshold value and colors for labels above/equal to/below the threshold.
 */
public class AxisLabelRenderer extends YAxisRenderer {
    /**
     * Plain numeric labels are compared against this value; labels ending in "%" are compared
     * against zero instead.
     */
    private double threshold = 0;
    /**
     * Read as above, equal, below, in that order; any length other than three turns tinting off.
     */
    private int[] colors;
    private boolean drawAllLabels;

    public AxisLabelRenderer(ViewPortHandler viewPortHandler, com.github.mikephil.charting.components.YAxis axis, com.github.mikephil.charting.utils.Transformer trans) {
        super(viewPortHandler, axis, trans);
    }

    @Override
    protected void drawYLabels(Canvas canvas, float x, float[] anchor, float angleDegrees) {

        // Example: mEntryCount 5 with both edge flags on gives from 0 and to 5; turning the bottom
        // flag off gives from 1, and turning the top flag off gives to 4.
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;

        // Captured once before the loop, so every label falls back to the color the paint had when
        // this draw began, not to a tint left by the previous label.
        int originalColor = mAxisLabelPaint.getColor();

        for (int i = from; i < to; i++) {
            // Unless all labels are drawn, only the first and last ones are shown
            if (!drawAllLabels && i > from && i < to - 1)
                continue;

            String label = mYAxis.getFormattedLabel(i);

            setLabelColor(label, originalColor);

            if (mYAxis.isEdgeLabelsInside()) {

                // With the flag from mYAxis.isEdgeLabelsInside() set, the label at index 0 is pinned near the content
                // bottom and the last one near the content top instead of its anchor.
                if (i == 0) {
                    // Only reachable when the bottom entry is drawn (from is 0); the label is
                    // lifted 1dp above the content bottom so it stays inside the content area.
                    float xBias = Utils.convertDpToPixel(1);
                    canvas.drawText(label, x, mViewPortHandler.contentBottom() - xBias, mAxisLabelPaint);
                } else if (i == to - 1) {
                    float xBias = 8f;
                    canvas.drawText(label, x, mViewPortHandler.contentTop() + Utils.convertDpToPixel(xBias), mAxisLabelPaint);
                } else {
                    // anchor holds x,y pairs, so index i * 2 + 1 is the y position of entry i;
                    // angleDegrees is added to it as a vertical offset.
                    canvas.drawText(label, x, anchor[i * 2 + 1] + angleDegrees, mAxisLabelPaint);
                }
            } else {
                canvas.drawText(label, x, anchor[i * 2 + 1] + angleDegrees, mAxisLabelPaint);
            }
        }
    }

    /**
     * Example with threshold 0: "-2.5" gets colors[2], "0" gets colors[1], and "3%" has its "%"
     * stripped and gets colors[0] because 3 > 0.
     */
    private void setLabelColor(String label, int defaultColor) {
        if (colors != null && colors.length == 3) {

            if ((!label.endsWith("%") && NumberUtils.parseDouble(label) > threshold) ||
                    (label.endsWith("%") && NumberUtils.parseDouble(label.substring(0, label.length() - 1)) > 0)) {

                mAxisLabelPaint.setColor(colors[0]);

            } else if ((!label.endsWith("%") && NumberUtils.parseDouble(label) == threshold) ||
                    (label.endsWith("%") && NumberUtils.parseDouble(label.substring(0, label.length() - 1)) == 0)) {

                mAxisLabelPaint.setColor(colors[1]);

            } else {
                mAxisLabelPaint.setColor(colors[2]);
            }

        } else {
            mAxisLabelPaint.setColor(defaultColor);
        }
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setDrawAllLabels(boolean drawAllLabels) {
        this.drawAllLabels = drawAllLabels;
    }
}
