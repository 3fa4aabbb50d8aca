/*
 * Multiplies by the display density and adds 0.5 before truncating, so positive results round to
 * the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
 */
package screen;

import android.content.Context;

/**
 * dp / px conversion with the context's display density.
 */
public class DensityUtils {

    private DensityUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
