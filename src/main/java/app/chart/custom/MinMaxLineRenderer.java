/*
 * Renders line data sets as 1dp segments in the data set's second color. Once the X animation
 * started in the constructor ends, it also marks the lowest and highest on-screen points of the
 * first data set with their values and a dot. drawValues finds those extremes among the
 * transformed points and places each label left or right of its point, based on which extreme lies
 * further right and how close the point is to a content edge. drawLinear fills mLineBuffer with
 * segment endpoints, optionally with stepped corner points, converts them to pixels and draws
 * them. Dashed sets go onto mBitmapCanvas, all others onto the given canvas.
 */
package app.chart.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.NumberUtils;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MinMaxLineRenderer extends LineChartRenderer {

    /**
     * Kept separately because both drawValues and drawLinear read the animation phases from it.
     */
    private final ChartAnimator animator;
    /**
     * Stays false until the animation-end callback runs, so drawValues draws nothing before then.
     */
    private boolean drawMinMaxLabels;

    public MinMaxLineRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.animator = animator;
        // Every new renderer restarts a 1000 ms X animation on the shared animator.
        animator.animateX(1000);
        // Min and max labels are drawn once the animation has ended
        animator.setAnimationEnd(this::enableMinMaxLabels);
    }

    @Override
    public void drawValues(Canvas canvas) {
        // No value labels of the base class are drawn here, only the min and max markers.
        if (drawMinMaxLabels) {

            // Only the first data set is examined, so an empty list makes get(0) throw.
            List<ILineDataSet> lineDataSets = this.mChart.getLineData().getDataSets();
            float fontSize = 11f;

            mRenderPaint.setTextSize(Utils.convertDpToPixel(fontSize));

            // Get first dataset
            ILineDataSet dataSet = lineDataSets.get(0);
            applyValueTextStyle(dataSet);
            // Sets mXBounds to the visible entry window of this data set; mXBounds.min is used
            // below to map point pairs back to entries.
            mXBounds.set(this.mChart, dataSet);

            Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());
            float phaseX = animator.getPhaseX();
            float phaseY = animator.getPhaseY();
            // Returns pixel x,y pairs for the entries from mXBounds.min to mXBounds.max, with the
            // animation phases applied.
            float[] valuePoints = trans.generateTransformedValuesLine(dataSet, phaseX, phaseY, mXBounds.min, mXBounds.max);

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
            // valuePoints holds x,y pairs, so i / 2 plus the visible start index mXBounds.min gives the
            // entry index.
            for (int i = 0; i < valuePoints.length; i+= 2) {
                float px = valuePoints[i];
                float py = valuePoints[i + 1];

                // The points run left to right, so the first one past the right edge ends the
                // search.
                if (!mViewPortHandler.isInBoundsRight(px))
                    break;

                // A point must lie inside the content both horizontally and vertically to count as
                // a candidate.
                if (mViewPortHandler.isInBoundsLeft(px) && mViewPortHandler.isInBoundsY(py)) {

                    Entry e = dataSet.getEntryForIndex(i / 2 + mXBounds.min);

                    if (first) {
                        first = false;
                        maxValue = e.getY();
                        minValue = e.getY();
                        minEntry = e;
                        maxEntry = e;
                    } else {
                        // Ties: >= lets the last equal maximum win, while < keeps the first equal
                        // minimum. Example: y values 3, 7, 7, 1 put the max on the third point and
                        // the min on the fourth. The indexes store the float-array position i, and
                        // they stay 0 when the extreme is the first counted point.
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
            String minLabel = NumberUtils.format(minValue, 3);
            int minLabelDim = Utils.calcTextWidth(mRenderPaint, "← " + minLabel);
            int minLabelDimHeight = Utils.calcTextHeight(mRenderPaint, "← " + minLabel);
            float[] minValue2 = new float[2];

            // maxIndex can only exceed minIndex after at least two points were counted, so
            // minEntry is set in this branch. The min label goes below the point.
            if (maxIndex > minIndex) { // Max lies right of min
                minValue2[0] = minEntry.getX() + mXOffset;
                minValue2[1] = minEntry.getY();

                trans.pointValuesToPixel(minValue2);
                mRenderPaint.setColor(dataSet.getColor(0));

                // Example: a point at x 1000 with a label 80 px wide and contentRight 1020 gives
                // 1040 > 1020, so the text starts at 920, left of the point.
                if (minValue2[0] + minLabelDim / 2f > mViewPortHandler.contentRight()) {
                    // Near the right edge: draw to the left
                    canvas.drawText(minLabel + "  ", minValue2[0] - minLabelDim, (float) (minValue2[1] + 1.5 * minLabelDimHeight), mRenderPaint);
                } else {
                    // Draw to the right
                    canvas.drawText("  " + minLabel, minValue2[0], (float) (minValue2[1] + 1.5 * minLabelDimHeight), mRenderPaint);
                }

            } else { // Max lies left of min, or at the same point
                minLabelDim = Utils.calcTextWidth(mRenderPaint, minLabel + " →");
                minLabelDimHeight = Utils.calcTextHeight(mRenderPaint, minLabel + " →");
                // With no visible points, the min marker falls back to the value-space point (0,
                // 0) and is converted like any other point.
                minValue2[0] = minEntry == null ? 0 : minEntry.getX() + mXOffset;
                minValue2[1] = minEntry == null ? 0 : minEntry.getY();

                trans.pointValuesToPixel(minValue2);
                mRenderPaint.setColor(dataSet.getColor(0));

                if (minValue2[0] - minLabelDim / 2f < mViewPortHandler.contentLeft()) { // near the left edge, write right

                    canvas.drawText("  " + minLabel, minValue2[0], (float) (minValue2[1] + 1.2 * minLabelDimHeight), mRenderPaint);
                } else { // normal write left
                    // The text starts width / 1.2 to the left of the point; for a 60 px label that
                    // is 50 px left, so a sixth of the label reaches past the point.
                    canvas.drawText("" + minLabel, (float) (minValue2[0] - minLabelDim / 1.2), (float) (minValue2[1] + 1.2 * minLabelDimHeight), mRenderPaint);
                }
            }

            mRenderPaint.setColor(Color.parseColor("#448EF6"));
            // Both markers use the same fixed color and a 3dp radius, drawn after the label.
            canvas.drawCircle(minValue2[0], minValue2[1], Utils.convertDpToPixel(3), mRenderPaint);

            // Draw max entry
            String maxLabel = NumberUtils.format(maxValue, 3);
            // As with the min, a missing max entry falls back to (0, 0).
            float[] maxValue2 = new float[] { maxEntry == null ? 0 : maxEntry.getX() + mXOffset, maxEntry == null ? 0 : maxEntry.getY() };

            // When the max lies right of the min, its label sits left of the point, raised by half
            // its text height, unless that would cross the left content edge.
            if (maxIndex > minIndex) { // Max lies right of min
                int labelDimWidth = Utils.calcTextWidth(mRenderPaint, maxLabel + " →");
                int labelDimHeight = Utils.calcTextHeight(mRenderPaint, maxLabel + " →");

                mRenderPaint.setColor(dataSet.getColor(0));
                trans.pointValuesToPixel(maxValue2);

                if (maxValue2[0] - labelDimWidth / 2f < mViewPortHandler.contentLeft()) {
                    canvas.drawText("  " + maxLabel, maxValue2[0], (float) (maxValue2[1] - labelDimHeight / 2.0), mRenderPaint);
                } else {
                    canvas.drawText(maxLabel + "  ", maxValue2[0] - labelDimWidth, (float) (maxValue2[1] - labelDimHeight / 2.0), mRenderPaint);
                }

            } else { // Max lies left of min, or at the same point

                int labelDimWidth = Utils.calcTextWidth(mRenderPaint, "  " + maxLabel);
                int labelDimHeight = Utils.calcTextHeight(mRenderPaint, "  " + maxLabel);

                trans.pointValuesToPixel(maxValue2);
                mRenderPaint.setColor(dataSet.getColor(0));

                // Otherwise the label sits right of the point, raised by a quarter of its text
                // height, and flips left only near the right edge.
                if (maxValue2[0] + labelDimWidth / 2f > mViewPortHandler.contentRight()) {
                    // Near the right edge: draw to the left
                    canvas.drawText(maxLabel + "  ", maxValue2[0] - labelDimWidth, (float) (maxValue2[1] - labelDimHeight / 4.0), mRenderPaint);
                } else {
                    // Draw to the right
                    canvas.drawText("  " + maxLabel, maxValue2[0], (float) (maxValue2[1] - labelDimHeight / 4.0), mRenderPaint);
                }

            }

            mRenderPaint.setColor(Color.parseColor("#448EF6"));
            canvas.drawCircle(maxValue2[0], maxValue2[1], Utils.convertDpToPixel(3), mRenderPaint);

        }
    }

    @Override
    protected void drawLinear(Canvas canvas, ILineDataSet dataSet) {

        // One drawLines call consumes pointsPerEntryPair * 2 floats: 4 floats (one segment) in
        // plain mode, or 8 floats (two segments) in stepped mode.
        final int CIRCLE_OFFSET = 4;

        int entryCount = dataSet.getEntryCount();
        // Stepped mode follows isDrawCircleDashMarkerEnabled.
        boolean isDrawSteppedEnabled = dataSet.isDrawCircleDashMarkerEnabled();
        int pointsPerEntryPair = isDrawSteppedEnabled ? CIRCLE_OFFSET : 2; // Stepped segments need 4 points per entry pair

        Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());

        // Only the Y phase scales values here; x positions are used as they are.
        float phaseY = animator.getPhaseY();

        mRenderPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        Canvas cc = dataSet.isDashedLineEnabled() ? mBitmapCanvas : canvas;

        mXBounds.set(this.mChart, dataSet);

        // if drawing filled is enabled
        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            // The fill is drawn before the lines so the lines end up on top of it.
            drawLinearFill(canvas, dataSet, trans, mXBounds);
        }

        // more than 1 color
        if (dataSet.getColors().size() > 1) {

            // Guarantees room for at least the 8 floats that stepped mode writes. Example: in
            // plain mode a buffer of 4 or fewer floats is replaced with 8; in stepped mode one of
            // 8 or fewer is replaced with 16.
            if (this.mLineBuffer.length <= pointsPerEntryPair * 2)
                this.mLineBuffer = new float[pointsPerEntryPair * 4];

            // The loop runs through mXBounds.range + mXBounds.min inclusive, so getEntryForIndex may return null past
            // the end and those entries are skipped.
            for (int entryIndex = mXBounds.min; entryIndex <= mXBounds.range + mXBounds.min; entryIndex++) {

                Entry e = dataSet.getEntryForIndex(entryIndex);
                if (e == null)
                    continue;

                this.mLineBuffer[0] = e.getX() + mXOffset;
                this.mLineBuffer[1] = e.getY() * phaseY;

                // Work out stepped points according to a preference
                if (entryIndex < this.mXBounds.max) {
                    Entry ne = dataSet.getEntryForIndex(entryIndex + 1);
                    if (ne == null) break;

                    this.mLineBuffer[2] = ne.getX() + mXOffset;
                    if (isDrawSteppedEnabled) {
                        // Stepped mode makes two segments: a horizontal one from e to (ne.x, e.y),
                        // then a vertical one from there down or up to ne.
                        this.mLineBuffer[3] = this.mLineBuffer[1];
                        this.mLineBuffer[4] = this.mLineBuffer[2];
                        this.mLineBuffer[5] = this.mLineBuffer[3];
                        this.mLineBuffer[6] = ne.getX() + mXOffset;
                        this.mLineBuffer[7] = ne.getY() * phaseY;
                    } else {
                        this.mLineBuffer[3] = ne.getY() * phaseY;
                    }
                } else {
                    this.mLineBuffer[2] = this.mLineBuffer[0];
                    this.mLineBuffer[3] = this.mLineBuffer[1];
                }

                // Don`t forget to transform the points
                trans.pointValuesToPixel(this.mLineBuffer);

                // Once a segment starts past the right edge, all later ones do too.
                if (!mViewPortHandler.isInBoundsRight(this.mLineBuffer[0]))
                    break;

                // Make sure the lines don't do shitty things outside bounds
                if ((!mViewPortHandler.isInBoundsLeft(this.mLineBuffer[2])
                        || (!mViewPortHandler.isInBoundsTop(this.mLineBuffer[1])
                        && !mViewPortHandler.isInBoundsBottom(this.mLineBuffer[3]))))
                    continue;

                // Draw with the data set's second color
                mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                mRenderPaint.setColor(dataSet.getColor(1));

                cc.drawLines(this.mLineBuffer, 0, pointsPerEntryPair * 2, mRenderPaint);

            }

        } else { // Only one color per dataset

            // Example: 10 entries in plain mode need at least 40 floats, and a smaller buffer is
            // replaced with 80.
            if (this.mLineBuffer.length < Math.max(entryCount * pointsPerEntryPair, pointsPerEntryPair) * 2) {
                this.mLineBuffer = new float[Math.max(entryCount * pointsPerEntryPair, pointsPerEntryPair) * 4];
            }

            // If the first visible entry is missing, nothing is drawn for this data set.
            if (dataSet.getEntryForIndex(mXBounds.min) != null) {

                int index = 0;

                for (int entryIndex = mXBounds.min; entryIndex <= mXBounds.range + mXBounds.min; entryIndex++) {

                    Entry e1, e2;
                    // Each entry is joined to its predecessor, so the first segment comes in from
                    // the entry just left of the window. At index 0 the entry is paired with
                    // itself, which gives a zero-length segment.
                    e1 = dataSet.getEntryForIndex(entryIndex == 0 ? 0 : (entryIndex - 1));
                    e2 = dataSet.getEntryForIndex(entryIndex);

                    if (e1 == null || e2 == null)
                        continue;

                    this.mLineBuffer[index++] = e1.getX() + mXOffset;
                    this.mLineBuffer[index++] = e1.getY() * phaseY;

                    // Stepped mode writes e1, (e2.x, e1.y) twice and e2, which is 8 floats per
                    // entry: a horizontal segment, then a vertical one.
                    if (isDrawSteppedEnabled) {
                        this.mLineBuffer[index++] = e2.getX() + mXOffset;
                        this.mLineBuffer[index++] = e1.getY() * phaseY;
                        this.mLineBuffer[index++] = e2.getX() + mXOffset;
                        this.mLineBuffer[index++] = e1.getY() * phaseY;
                    }

                    this.mLineBuffer[index++] = e2.getX() + mXOffset;
                    this.mLineBuffer[index++] = e2.getY() * phaseY;
                }

                if (index > 0) {
                    trans.pointValuesToPixel(this.mLineBuffer);

                    // Draws (visible range + 1) entries' worth of points; e.g. mXBounds.range = 4 in plain
                    // mode draws 20 floats, five segments.
                    int size = Math.max((this.mXBounds.range + 1) * pointsPerEntryPair, pointsPerEntryPair) * 2;

                    mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                    mRenderPaint.setColor(dataSet.getColor(1));

                    cc.drawLines(this.mLineBuffer, 0, size, mRenderPaint);
                }
            }
        }

        // Resets the path effect on the shared render paint before returning, so later drawing
        // with it is not dashed.
        mRenderPaint.setPathEffect(null);

    }

    /**
     * Registered as the animation-end callback in the constructor; from then on drawValues draws
     * the min and max markers.
     */
    private void enableMinMaxLabels() {
        this.drawMinMaxLabels = true;
    }
}
