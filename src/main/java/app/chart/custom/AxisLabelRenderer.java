package app.chart.custom;

import android.graphics.Canvas;

import b3.t_2;

import k3.h_2;
import k3.l_2;
import k3.m_2;

/**
 * Custom axis label renderer with a configurable
 * threshold value and colors for labels above/equal to/below the threshold.
 */
public class AxisLabelRenderer extends t_2 {
    private double threshold = 0;
    private int[] colors;
    private boolean drawAllLabels;

    public AxisLabelRenderer(m_2 viewPortHandler, u2.i_2 axis, k3.j_2 trans) {
        super(viewPortHandler, axis, trans);
    }

    @Override
    protected void e(Canvas canvas, float x, float[] anchor, float angleDegrees) {

        // Whether the first and last axis entries are drawn depends on the axis flags, so from and
        // to shift by one.
        int from = h.k0() ? 0 : 1;
        int to = h.m0() ? h.n : h.n - 1;

        int originalColor = e.getColor();

        for (int i = from; i < to; i++) {
            // Unless all labels are drawn, only the first and last ones are shown
            if (!drawAllLabels && i > from && i < to - 1)
                continue;

            String label = h.r(i);

            setLabelColor(label, originalColor);

            if (h.p0()) {

                // With the flag from h.p0() set, the label at index 0 is pinned near the content
                // bottom and the last one near the content top instead of its anchor.
                if (i == 0) {
                    float xBias = l_2.f(1);
                    canvas.drawText(label, x, a_4.f() - xBias, e);
                } else if (i == to - 1) {
                    float xBias = 8f;
                    canvas.drawText(label, x, a_4.j() + l_2.f(xBias), e);
                } else {
                    canvas.drawText(label, x, anchor[i * 2 + 1] + angleDegrees, e);
                }
            } else {
                canvas.drawText(label, x, anchor[i * 2 + 1] + angleDegrees, e);
            }
        }
    }

    private void setLabelColor(String label, int defaultColor) {
        // Threshold colouring applies only with exactly three colors (above, equal, below);
        // otherwise the paint's original color is restored.
        if (colors != null && colors.length == 3) {

            // A label ending in "%" is compared with zero after stripping the sign; any other
            // label is compared with threshold. Example: "5%" takes colors[0], "-2%" colors[2].
            if ((!label.endsWith("%") && h_2.a(label) > threshold) ||
                    (label.endsWith("%") && h_2.a(label.substring(0, label.length() - 1)) > 0)) {

                e.setColor(colors[0]);

            } else if ((!label.endsWith("%") && h_2.a(label) == threshold) ||
                    (label.endsWith("%") && h_2.a(label.substring(0, label.length() - 1)) == 0)) {

                e.setColor(colors[1]);

            } else {
                e.setColor(colors[2]);
            }

        } else {
            e.setColor(defaultColor);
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
