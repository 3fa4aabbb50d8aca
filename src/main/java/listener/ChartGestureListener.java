/*
 * Callback that the chart views use for their two tap gestures.
 */
package listener;

/**
 * Taps on a chart view (OneDayView, FiveDayView, KLineView): a single tap asks for the detail
 * (landscape) screen, a double tap cancels.
 */
public interface ChartGestureListener {
    void onDetailAction();

    void onSwipeCancel();
}
