/*
 * Keeps a group of linked charts on the same zoom and scroll as a source chart. On every gesture
 * callback it copies the source chart's touch matrix into each visible linked chart. Depending on
 * mode, a double tap (MODE_START) or a single tap (MODE_END) is also reported to the sync
 * callback. Gestures other than a single tap clear the source chart's highlight and report false
 * to the highlight listener, while a long press reports true.
 */
package app.chart.custom;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartGestureSyncListener;
import com.github.mikephil.charting.listener.OnChartHighlightListener;

public class ChartGestureSync implements OnChartGestureListener {
    /**
     * With MODE_START, a double tap calls onGestureStart; with MODE_END, a single tap calls
     * onGestureEnd. Any other value triggers neither.
     */
    public static final int MODE_START = 0;
    public static final int MODE_END = 1;

    private final Chart chart;
    private final Chart[] charts;
    private final OnChartGestureSyncListener gestureCallback;
    private final int mode;

    /**
     * Optional, set through setListener; when null, highlight changes are not reported.
     */
    private OnChartHighlightListener listener;

    public ChartGestureSync(OnChartGestureSyncListener gestureCallback, int mode, Chart chart, Chart[] charts) {
        this.chart = chart;
        this.charts = charts;
        this.gestureCallback = gestureCallback;
        this.mode = mode;
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        syncViewPorts();

        if (mode == MODE_START && gestureCallback != null)
            gestureCallback.onGestureStart();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float lastX, float lastY) {
        syncViewPorts();
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncViewPorts();
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncViewPorts();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncViewPorts();

        // A single tap is excluded so that a highlight chosen by tapping survives. Every other
        // gesture clears the highlight without firing the chart's own selection callback, and then
        // reports false.
        if (chart != null && lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
            chart.highlightValue(null, true);
            if (listener != null)
                listener.onHighlightChanged(false);
        }
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        syncViewPorts();

        if (mode == MODE_END && gestureCallback != null)
            gestureCallback.onGestureEnd();
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncViewPorts();
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        syncViewPorts();
        if (listener != null)
            listener.onHighlightChanged(true);
    }

    /**
     * Copies this chart's touch matrix to every visible linked chart.
     */
    public void syncViewPorts() {
        // With no linked charts there is nothing to copy; otherwise the source chart is read
        // unconditionally.
        if (charts == null)
            return;

        // android.graphics.Matrix exposes its 3x3 contents as nine floats.
        float[] values = new float[9];
        float[] values2 = new float[9];

        // Get the source chart's matrix
        Matrix m = chart.getViewPortHandler().getMatrixTouch();
        m.getValues(values);

        // Hidden charts keep their old viewport until a later gesture runs while they are visible.
        for(Chart c : charts) {
            if (c.getVisibility() == View.VISIBLE) {
                m = c.getViewPortHandler().getMatrixTouch();
                m.getValues(values2);

                // Every one of the nine slots is overwritten, so each target ends up with exactly
                // the source matrix.
                values2[Matrix.MSCALE_X] = values[Matrix.MSCALE_X];
                values2[Matrix.MSKEW_X] = values[Matrix.MSKEW_X];
                values2[Matrix.MTRANS_X] = values[Matrix.MTRANS_X];

                values2[Matrix.MSCALE_Y] = values[Matrix.MSCALE_Y];
                values2[Matrix.MSKEW_Y] = values[Matrix.MSKEW_Y];
                values2[Matrix.MTRANS_Y] = values[Matrix.MTRANS_Y];

                values2[Matrix.MPERSP_0] = values[Matrix.MPERSP_0];
                values2[Matrix.MPERSP_1] = values[Matrix.MPERSP_1];
                values2[Matrix.MPERSP_2] = values[Matrix.MPERSP_2];

                m.setValues(values2);

                // Applies the matrix to the target's viewport and, with the third argument true,
                // requests a redraw.
                c.getViewPortHandler().refresh(m, c, true);
            }
        }
    }

    public void setListener(OnChartHighlightListener listener) {
        this.listener = listener;
    }
}
