package app.chart.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import k3.h_2;
import k3.l_2;
import k3.m_2;

public class MinMaxLineRenderer extends b3.j_2 {

    private final ChartAnimator animator;
    private boolean drawMinMaxLabels;

    public MinMaxLineRenderer(x2.g_2 chart, ChartAnimator animator, m_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.animator = animator;
        // The labels stay hidden for the first 1000 ms of the x animation and appear once it ends.
        animator.animateX(1000);
        // Min and max labels are drawn once the animation has ended
        animator.setAnimationEnd(this::enableMinMaxLabels);
    }

    @Override
    public void f(Canvas canvas) {
        if (drawMinMaxLabels) {

            // Only the first data set is searched for min and max, so an empty data set list makes
            // get(0) throw.
            List<y2.f_2> lineDataSets = this.i.getLineData().getDataSets();
            float fontSize = 11f;

            c.setTextSize(l_2.f(fontSize));

            // Get first dataset
            y2.f_2 dataSet = lineDataSets.get(0);
            a(dataSet);

            k3.j_2 trans = this.i.d(dataSet.getAxisDependency());
            float phaseX = animator.getPhaseX();
            float phaseY = animator.getPhaseY();
            float[] valuePoints = trans.c(dataSet, phaseX, phaseY, g.a, g.b);

            // Holder for minmax entries
            Entry minEntry = null;
            Entry maxEntry = null;

            int minIndex = 0;
            int maxIndex = 0;

            // Holder for values
            float minValue = 0;
            float maxValue = 0;

            // Determine min and max points
            boolean first = true;
            // valuePoints holds x,y pairs, so i / 2 plus the visible start index g.a gives the
            // entry index.
            for (int i = 0; i < valuePoints.length; i+= 2) {
                float px = valuePoints[i];
                float py = valuePoints[i + 1];

                if (!a_4.B(px))
                    break;

                if (a_4.A(px) && a_4.E(py)) {

                    Entry e = dataSet.getEntryForIndex(i / 2 + g.a);

                    if (first) {
                        first = false;
                        maxValue = e.getY();
                        minValue = e.getY();
                        minEntry = e;
                        maxEntry = e;
                    } else {
                        // Using >= for max but < for min makes the latest maximum and the earliest
                        // minimum win on ties.
                        if (e.getY() >= maxValue) {
                            maxValue = e.getY();
                            maxEntry = e;
                            maxIndex = i;
                        }

                        if (e.getY() < minValue) {
                            minValue = e.getY();
                            minEntry = e;
                            minIndex = i;
                        }
                    }
                }
            }

            // Draw min entry
            String minLabel = h_2.e(minValue, 3);
            int minLabelDim = l_2.d(c, "← " + minLabel);
            int minLabelDimHeight = l_2.a(c, "← " + minLabel);
            float[] minValue2 = new float[2];

            // maxIndex and minIndex are pair offsets that stay 0 if the first visible point is the
            // extreme, so a tie sends both labels to the else branches.
            if (maxIndex > minIndex) { // Max lies right of min
                minValue2[0] = minEntry.getX() + j;
                minValue2[1] = minEntry.getY();

                trans.k(minValue2);
                c.setColor(dataSet.getColor(0));

                // Half the label width is the margin; a label that would cross the content's right
                // edge is drawn to the left of the point.
                if (minValue2[0] + minLabelDim / 2f > a_4.i()) {
                    // Near the right edge: draw to the left
                    canvas.drawText(minLabel + "  ", minValue2[0] - minLabelDim, (float) (minValue2[1] + 1.5 * minLabelDimHeight), c);
                } else {
                    // Draw to the right
                    canvas.drawText("  " + minLabel, minValue2[0], (float) (minValue2[1] + 1.5 * minLabelDimHeight), c);
                }

            } else { // Max lies left of min, or at the same point
                minLabelDim = l_2.d(c, minLabel + " →");
                minLabelDimHeight = l_2.a(c, minLabel + " →");
                // With no visible points the entries stay null and the branch falls back to
                // coordinates 0,0.
                minValue2[0] = minEntry == null ? 0 : minEntry.getX() + j;
                minValue2[1] = minEntry == null ? 0 : minEntry.getY();

                trans.k(minValue2);
                c.setColor(dataSet.getColor(0));

                if (minValue2[0] - minLabelDim / 2f < a_4.h()) { // near the left edge, write right

                    canvas.drawText("  " + minLabel, minValue2[0], (float) (minValue2[1] + 1.2 * minLabelDimHeight), c);
                } else { // normal write left
                    canvas.drawText("" + minLabel, (float) (minValue2[0] - minLabelDim / 1.2), (float) (minValue2[1] + 1.2 * minLabelDimHeight), c);
                }
            }

            c.setColor(Color.parseColor("#448EF6"));
            canvas.drawCircle(minValue2[0], minValue2[1], l_2.f(3), c);

            // Draw max entry
            String maxLabel = h_2.e(maxValue, 3);
            // The max point is mapped to pixels later in each branch, after its label is measured.
            float[] maxValue2 = new float[] { maxEntry == null ? 0 : maxEntry.getX() + j, maxEntry == null ? 0 : maxEntry.getY() };

            if (maxIndex > minIndex) { // Max lies right of min
                int labelDimWidth = l_2.d(c, maxLabel + " →");
                int labelDimHeight = l_2.a(c, maxLabel + " →");

                c.setColor(dataSet.getColor(0));
                trans.k(maxValue2);

                if (maxValue2[0] - labelDimWidth / 2f < a_4.h()) {
                    canvas.drawText("  " + maxLabel, maxValue2[0], (float) (maxValue2[1] - labelDimHeight / 2.0), c);
                } else {
                    canvas.drawText(maxLabel + "  ", maxValue2[0] - labelDimWidth, (float) (maxValue2[1] - labelDimHeight / 2.0), c);
                }

            } else { // Max lies left of min, or at the same point

                int labelDimWidth = l_2.d(c, "  " + maxLabel);
                int labelDimHeight = l_2.a(c, "  " + maxLabel);

                trans.k(maxValue2);
                c.setColor(dataSet.getColor(0));

                if (maxValue2[0] + labelDimWidth / 2f > a_4.i()) {
                    // Near the right edge: draw to the left
                    canvas.drawText(maxLabel + "  ", maxValue2[0] - labelDimWidth, (float) (maxValue2[1] - labelDimHeight / 4.0), c);
                } else {
                    // Draw to the right
                    canvas.drawText("  " + maxLabel, maxValue2[0], (float) (maxValue2[1] - labelDimHeight / 4.0), c);
                }

            }

            c.setColor(Color.parseColor("#448EF6"));
            canvas.drawCircle(maxValue2[0], maxValue2[1], l_2.f(3), c);

        }
    }

    @Override
    protected void t(Canvas canvas, y2.f_2 dataSet) {

        final int CIRCLE_OFFSET = 4;

        int entryCount = dataSet.getEntryCount();
        boolean isDrawSteppedEnabled = dataSet.isDrawCircleDashMarkerEnabled();
        // With the flag from isDrawCircleDashMarkerEnabled(), each entry pair becomes two
        // segments: horizontal to the next x, then the step, so four points instead of two.
        int pointsPerEntryPair = isDrawSteppedEnabled ? CIRCLE_OFFSET : 2; // Stepped segments need 4 points per entry pair

        k3.j_2 trans = this.i.d(dataSet.getAxisDependency());

        float phaseY = animator.getPhaseY();

        c.setStyle(Paint.Style.FILL_AND_STROKE);

        Canvas cc = dataSet.isDashedLineEnabled() ? m : canvas;

        g.a(this.i, dataSet);

        // if drawing filled is enabled
        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            u(canvas, dataSet, trans, g);
        }

        // more than 1 color
        if (dataSet.getColors().size() > 1) {

            // q must hold pointsPerEntryPair * 2 floats for one pair; it is grown to twice that,
            // e.g. 16 floats when stepped.
            if (this.q.length <= pointsPerEntryPair * 2)
                this.q = new float[pointsPerEntryPair * 4];

            // The loop runs through g.c + g.a inclusive, so getEntryForIndex may return null past
            // the end and those entries are skipped.
            for (int entryIndex = g.a; entryIndex <= g.c + g.a; entryIndex++) {

                Entry e = dataSet.getEntryForIndex(entryIndex);
                if (e == null)
                    continue;

                this.q[0] = e.getX() + j;
                this.q[1] = e.getY() * phaseY;

                // Work out stepped points according to a preference
                if (entryIndex < this.g.b) {
                    Entry ne = dataSet.getEntryForIndex(entryIndex + 1);
                    if (ne == null) break;

                    this.q[2] = ne.getX() + j;
                    if (isDrawSteppedEnabled) {
                        this.q[3] = this.q[1];
                        this.q[4] = this.q[2];
                        this.q[5] = this.q[3];
                        this.q[6] = ne.getX() + j;
                        this.q[7] = ne.getY() * phaseY;
                    } else {
                        this.q[3] = ne.getY() * phaseY;
                    }
                } else {
                    this.q[2] = this.q[0];
                    this.q[3] = this.q[1];
                }

                // Don`t forget to transform the points
                trans.k(this.q);

                // Points are in order, so the first one right of the content area ends drawing.
                if (!a_4.B(this.q[0]))
                    break;

                // Make sure the lines don't do shitty things outside bounds
                if ((!a_4.A(this.q[2])
                        || (!a_4.C(this.q[1])
                        && !a_4.z(this.q[3]))))
                    continue;

                // Draw with the data set's second color
                c.setStrokeWidth(l_2.f(1f));
                c.setColor(dataSet.getColor(1));

                cc.drawLines(this.q, 0, pointsPerEntryPair * 2, c);

            }

        } else { // Only one color per dataset

            // Sized for every entry at once: e.g. 10 entries stepped need 80 floats, so 160 are
            // allocated.
            if (this.q.length < Math.max(entryCount * pointsPerEntryPair, pointsPerEntryPair) * 2) {
                this.q = new float[Math.max(entryCount * pointsPerEntryPair, pointsPerEntryPair) * 4];
            }

            if (dataSet.getEntryForIndex(g.a) != null) {

                int index = 0;

                for (int entryIndex = g.a; entryIndex <= g.c + g.a; entryIndex++) {

                    Entry e1, e2;
                    // For the first entry e1 and e2 are the same, giving a zero-length first
                    // segment.
                    e1 = dataSet.getEntryForIndex(entryIndex == 0 ? 0 : (entryIndex - 1));
                    e2 = dataSet.getEntryForIndex(entryIndex);

                    if (e1 == null || e2 == null)
                        continue;

                    this.q[index++] = e1.getX() + j;
                    this.q[index++] = e1.getY() * phaseY;

                    if (isDrawSteppedEnabled) {
                        this.q[index++] = e2.getX() + j;
                        this.q[index++] = e1.getY() * phaseY;
                        this.q[index++] = e2.getX() + j;
                        this.q[index++] = e1.getY() * phaseY;
                    }

                    this.q[index++] = e2.getX() + j;
                    this.q[index++] = e2.getY() * phaseY;
                }

                if (index > 0) {
                    trans.k(this.q);

                    // Draws (visible range + 1) entries' worth of points; e.g. g.c = 4 in plain
                    // mode draws 20 floats, five segments.
                    int size = Math.max((this.g.c + 1) * pointsPerEntryPair, pointsPerEntryPair) * 2;

                    c.setStrokeWidth(l_2.f(1f));
                    c.setColor(dataSet.getColor(1));

                    cc.drawLines(this.q, 0, size, c);
                }
            }
        }

        // Clears any dash effect so later drawing with this paint is solid.
        c.setPathEffect(null);

    }

    private void enableMinMaxLabels() {
        this.drawMinMaxLabels = true;
    }
}
