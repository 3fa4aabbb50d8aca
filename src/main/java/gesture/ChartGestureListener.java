/*
 * Has no state or defaults, so implementers must handle both callbacks.
 */
package gesture;

/**
 * Taps on the intraday chart (OneDayView): a single tap is the primary gesture, a double tap the
 * secondary one.
 */
public interface ChartGestureListener {
    void onPrimaryGesture();

    void onSecondaryGesture();
}
