// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): x/y chart with two y axes, drawing and touch (tap, long press, drag, pinch).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * X/y chart with left and right y axes, each with its own transformer. onDraw recomputes ranges,
 * y-axis labels, offsets and matrices before it computes x labels for the visible range, then
 * draws grid, axis lines, clipped data, labels and values in that order. Zoom and scroll requested
 * between draws are stored and applied in prepareMatrix. Touches go to the scale detector first
 * and to the gesture detector only while no pinch is in progress.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected float mMinOffset = 15f;
    private float[] mCustomOffsets;
    private float mVisibleXRangeMaximum;
    private float mPendingMoveX = Float.NaN;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private ChartGesture mLastGesture = ChartGesture.NONE;
    private boolean mLongPressed;
    private MotionEvent mCurrentEvent;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        initXAxisRenderer();
        initRenderer();
        mGestureDetector = new GestureDetector(getContext(), new GestureHandler());
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleHandler());
    }

    /** Fork hook: creates mXAxisRenderer. */
    protected void initXAxisRenderer() {
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    /** Fork hook: creates mRenderer. */
    protected void initRenderer() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0 || mRenderer == null) return;
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        calculateOffsets();
        prepareMatrix();
        mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX(), false);

        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);
        mRenderer.drawExtras(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        mRenderer.drawValues(canvas);
        drawMarkers(canvas);
    }

    protected void calcMinMax() {
        mData.calcMinMax();
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** Content area: the custom offsets if set, else a minimum offset plus the room the outside labels need. */
    protected void calculateOffsets() {
        float[] o = mCustomOffsets;
        if (o == null) {
            float min = Utils.convertDpToPixel(mMinOffset);
            o = new float[]{min + labelWidth(mAxisLeft, mAxisRendererLeft), min, min + labelWidth(mAxisRight, mAxisRendererRight), min};
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                Paint p = mXAxisRenderer.getPaintAxisLabels();
                p.setTextSize(mXAxis.getTextSize());
                float h = Utils.calcTextHeight(p, "Q") + mXAxis.getYOffset() * 2f;
                XAxis.XAxisPosition pos = mXAxis.getPosition();
                if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) o[1] += h;
                if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) o[3] += h;
            }
        }
        mViewPortHandler.restrainViewPort(o[0], o[1], o[2], o[3]);
    }

    private float labelWidth(YAxis axis, YAxisRenderer renderer) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0f;
        Paint p = renderer.getPaintAxisLabels();
        p.setTextSize(axis.getTextSize());
        return Utils.calcTextWidth(p, axis.getLongestLabel()) + axis.getXOffset() * 2f;
    }

    protected void prepareMatrix() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
        if (mVisibleXRangeMaximum > 0f) mViewPortHandler.setMinimumScaleX(mXAxis.mAxisRange / mVisibleXRangeMaximum);
        Matrix touch = new Matrix(mViewPortHandler.getMatrixTouch());
        if (!Float.isNaN(mPendingMoveX)) {
            float[] p = {mPendingMoveX, 0f};
            mLeftAxisTransformer.pointValuesToPixel(p);
            touch.postTranslate(mViewPortHandler.contentLeft() - p[0], 0f);
            mPendingMoveX = Float.NaN;
        }
        mViewPortHandler.refresh(touch, this, false);
    }

    /** Offsets of the content area in pixels; the chart then no longer computes them. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** Zoom so that at most maxXRange x units are in view (applied when drawing). */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Scrolls so that xValue is at the left edge, as far as the zoom allows (applied when drawing). */
    public void moveViewToX(float xValue) {
        mPendingMoveX = xValue;
        invalidate();
    }

    public void fitScreen() {
        mViewPortHandler.refresh(new Matrix(), this, true);
    }

    @Override
    public float getLowestVisibleX() {
        float[] p = {mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()};
        mLeftAxisTransformer.pixelsToValue(p);
        return Math.max(mXAxis.mAxisMinimum, p[0]);
    }

    @Override
    public float getHighestVisibleX() {
        float[] p = {mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()};
        mLeftAxisTransformer.pixelsToValue(p);
        return Math.min(mXAxis.mAxisMaximum, p[0]);
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setRendererLeftYAxis(YAxisRenderer renderer) { mAxisRendererLeft = renderer; }
    public void setRendererRightYAxis(YAxisRenderer renderer) { mAxisRendererRight = renderer; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // The nearest entry by x wins at any distance, unlike MPAndroidChart, which ignores
        // entries farther than setMaxHighlightDistance (500 dp by default).
        return mData == null ? null : closestHighlight(mData, -1, x, y, null);
    }

    /** The entry of data nearest to pixel x (then to pixel y), or best if that one is nearer. */
    protected Highlight closestHighlight(ChartData<?> data, int dataIndex, float x, float y, Highlight best) {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<?> set = data.getDataSetByIndex(i);
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            float[] v = {x, y};
            t.pixelsToValue(v);
            Entry e = set.getEntryForXValue(v[0], v[1]);
            float[] p = {e.getX(), e.getY()};
            t.pointValuesToPixel(p);
            float dx = Math.abs(p[0] - x), bestDx = best == null ? Float.MAX_VALUE : Math.abs(best.getXPx() - x);
            if (dx < bestDx || (dx == bestDx && Math.abs(p[1] - y) < Math.abs(best.getYPx() - y))) {
                best = new Highlight(e.getX(), e.getY(), p[0], p[1], i, set.getAxisDependency());
                best.setDataIndex(dataIndex);
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch disabled this hands the event to View, while MPAndroidChart returns false.
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        mCurrentEvent = event;
        if (action == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartGesture.NONE;
            mLongPressed = false;
            if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mLastGesture);
        }
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) mGestureDetector.onTouchEvent(event);
        if (mLongPressed && action == MotionEvent.ACTION_MOVE) highlightTouch(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            disallowIntercept(false);
            if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
            mLongPressed = false;
        }
        return true;
    }

    private void disallowIntercept(boolean disallow) {
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(disallow);
    }

    private void highlightTouch(MotionEvent e) {
        Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
        if (h != null && (mIndicesToHighlight == null || !h.equalTo(mIndicesToHighlight[0]))) highlightValue(h, true);
    }

    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            mLastGesture = ChartGesture.SINGLE_TAP;
            if (mHighlightPerTapEnabled) {
                Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
                highlightValue(h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0])) ? null : h, true);
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mGestureListener != null) mGestureListener.onChartSingleTapped(e);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap is only reported here, while MPAndroidChart zooms in on it as long as
            // setDoubleTapToZoomEnabled is on, which is its default.
            mLastGesture = ChartGesture.DOUBLE_TAP;
            if (mGestureListener != null) mGestureListener.onChartDoubleTapped(e);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Here a long press highlights the touched entry, and the highlight follows the finger
            // until release; MPAndroidChart only reports the long press to the gesture listener.
            mLastGesture = ChartGesture.LONG_PRESS;
            mLongPressed = true;
            disallowIntercept(true);
            if (mGestureListener != null) mGestureListener.onChartLongPressed(e);
            highlightTouch(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            if (mLongPressed) return true;
            if (mDragEnabled && mViewPortHandler.getScaleX() > 1f) {
                mLastGesture = ChartGesture.DRAG;
                disallowIntercept(true);
                Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
                // A drag moves only along x here, while MPAndroidChart drags along both axes.
                m.postTranslate(-dx, 0f);
                mViewPortHandler.refresh(m, BarLineChartBase.this, true);
                if (mGestureListener != null) mGestureListener.onChartTranslate(e2, -dx, -dy);
            } else if (mHighlightPerDragEnabled && Math.abs(dx) > Math.abs(dy)) {
                disallowIntercept(true);
                highlightTouch(e2);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling is only reported, while MPAndroidChart keeps scrolling after it with drag
            // deceleration, which is on by default.
            mLastGesture = ChartGesture.FLING;
            if (mGestureListener != null) mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
            return true;
        }
    }

    private class ScaleHandler extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (!mScaleEnabled) return false;
            mLastGesture = ChartGesture.X_ZOOM;
            disallowIntercept(true);
            Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
            // A pinch zooms only x, around the focus, while MPAndroidChart can also zoom y as long
            // as setScaleYEnabled is on, which is its default.
            m.postScale(detector.getScaleFactor(), 1f, detector.getFocusX() - mViewPortHandler.contentLeft(), 0f);
            mViewPortHandler.refresh(m, BarLineChartBase.this, true);
            if (mGestureListener != null) mGestureListener.onChartScale(mCurrentEvent, detector.getScaleFactor(), 1f);
            return true;
        }
    }
}
