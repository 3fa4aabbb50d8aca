/*
 * Single-method callback that a chart calls with a LatestPosition each time it finishes drawing.
 */
package listener;

import position.LatestPosition;

/** Told where the newest point of the intraday line was drawn, after each draw. */
public interface LatestPositionListener {
    void onLatestPosition(LatestPosition position);
}
