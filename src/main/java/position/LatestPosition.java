/*
 * An immutable pair of pixel coordinates, set once in the constructor and only read afterwards
 * through the two getters.
 */
package position;

/** Pixel position, in the chart view, of the newest point of a line. */
public class LatestPosition {
    private final float x;
    private final float y;

    public LatestPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
