// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): draws the x axis.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Label baseline: above the content for TOP, inside its edge for *_INSIDE, below it otherwise. */
    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        setupPaints();
        float h = Utils.calcTextHeight(mAxisLabelPaint, "Q");
        float yOffset = mXAxis.getYOffset();
        XAxis.XAxisPosition p = mXAxis.getPosition();
        // BOTH_SIDED falls through to the bottom; the library draws both sides, measures the
        // rotated label height rather than "Q", and anchors bottom labels at their top.
        float pos = p == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() - yOffset
                : p == XAxis.XAxisPosition.TOP_INSIDE ? mViewPortHandler.contentTop() + yOffset + h
                : p == XAxis.XAxisPosition.BOTTOM_INSIDE ? mViewPortHandler.contentBottom() - yOffset
                : mViewPortHandler.contentBottom() + yOffset + h;
        drawLabels(c, pos, new MPPointF(0.5f, 1f));
    }

    /** Each label centred on its value, kept inside the content area. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = positions();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = positions[i * 2];
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            String label = mXAxis.getFormattedLabel(i);
            float half = Utils.calcTextWidth(mAxisLabelPaint, label) / 2f;
            // Every label is clamped into the content area; the library clamps only the first and
            // last, and only with avoid-first-last-clipping on.
            x = Math.max(mViewPortHandler.contentLeft() + half, Math.min(mViewPortHandler.contentRight() - half, x));
            c.drawText(label, x, pos, mAxisLabelPaint);
        }
    }

    private float[] positions() {
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) positions[i * 2] = mXAxis.mEntries[i];
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
        setupPaints();
        float[] positions = positions();
        for (int i = 0; i < positions.length; i += 2) {
            if (mViewPortHandler.isInBoundsX(positions[i])) {
                c.drawLine(positions[i], mViewPortHandler.contentTop(), positions[i], mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) return;
        setupPaints();
        // With BOTH_SIDED the library draws lines at both top and bottom; here only the bottom one
        // is drawn.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float y = top ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }
}
