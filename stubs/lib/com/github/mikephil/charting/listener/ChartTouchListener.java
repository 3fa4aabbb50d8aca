// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): only the gesture kinds; the touch handling is in BarLineChartBase.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture { NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }
}
