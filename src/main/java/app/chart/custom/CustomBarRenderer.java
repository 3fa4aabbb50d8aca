/*
 * Draws the bars of a bar data set like the library's bar renderer, but colors and styles each bar
 * from the data set's increasing or decreasing settings. drawDataSet first paints shadows for the
 * animated share of the entries. It then feeds the data set into this index's BarBuffer, converts
 * the rectangles to pixels and draws each visible bar, with an optional border. A bar's style
 * comes from the sign of the entry's data object when it has one; otherwise it comes from a
 * comparison with the previous entry's y.
 */
package app.chart.custom;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomBarRenderer extends BarChartRenderer {

    public CustomBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        // The border paint is configured regardless, but a border is only drawn when its width is
        // positive.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            float barWidth = mChart.getBarData().getBarWidth();
            float barWidthHalf = barWidth / 2.0f;
            float x;

            // The X animation phase limits how many shadows appear. Example: 10 entries at phaseX
            // 0.35 gives ceil(3.5) = 4 shadows; at phase 1 the min() caps the count at 10.
            for (int i = 0, count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount());
                 i < count;
                 i++) {

                Entry e = dataSet.getEntryForIndex(i);

                x = e.getX() + mXOffset;

                mBarShadowRectBuffer.left = x - barWidthHalf;
                mBarShadowRectBuffer.right = x + barWidthHalf;

                trans.rectValueToPixel(mBarShadowRectBuffer);

                // Bars wholly left of the content are skipped. The first bar starting past the
                // right edge ends the loop, because later entries lie further right.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left))
                    break;

                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();

                canvas.drawRect(mBarShadowRectBuffer, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);

        // The buffer holds left, top, right and bottom per bar, so j steps by 4 and j / 4 is the
        // entry index.
        trans.pointValuesToPixel(buffer.buffer);

        for (int j = 0; j < buffer.size(); j += 4) {

            // make sure the bars aren't drawn outside bounds
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue;

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                break;

            mRenderPaint.setColor(dataSet.getColor(j / 4));

            // A non-null data object is cast to float below, so it must be a Float or the cast
            // throws.
            Object data = dataSet.getEntryForIndex(j / 4).getData();

            // Style from the entry's data flag, or else from the change to the previous entry
            if (data == null) {
                // Without a data object, the first bar counts as increasing. Later bars compare
                // with their predecessor; example: previous y 5 and current y 5 is not greater, so
                // the bar gets the decreasing style.
                if((j/4) > 0 ) {
                    if (dataSet.getEntryForIndex(j / 4).getY() > dataSet.getEntryForIndex((j / 4)-1).getY()) {
                        // 1122867 acts as the unset marker for the increasing color; then the data
                        // set's color at j / 4 is used instead.
                        int styleColor = dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getIncreasingColor();
                        mRenderPaint.setColor(styleColor);
                        mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                    } else {
                        int styleColor = dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getDecreasingColor();
                        mRenderPaint.setColor(styleColor);
                        mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());
                    }
                } else {
                    int styleColor = dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getIncreasingColor();
                    mRenderPaint.setColor(styleColor);
                    mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                }
            } else {
                // A data value of 0 or less takes the decreasing style.
                if ((float) data > 0) {
                    int styleColor = dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getIncreasingColor();
                    mRenderPaint.setColor(styleColor);
                    mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                } else {
                    int styleColor = dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getDecreasingColor();
                    mRenderPaint.setColor(styleColor);
                    mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());
                }
            }

            // The fill is drawn before the border so the border stays visible on top of it.
            canvas.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);

            if (drawBorder) {
                canvas.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mBarBorderPaint);
            }
        }
    }
}
