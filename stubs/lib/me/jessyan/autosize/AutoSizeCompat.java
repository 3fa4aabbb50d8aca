// Stand-in for AutoSizeCompat of the AndroidAutoSize library (me.jessyan:autosize).
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * Rescales res so that sizeInDp dp span the screen width, or its height when isBaseOnWidth is
     * false. Text follows the same density, times the font scale unless that is excluded.
     */
    @SuppressWarnings("deprecation")
    public static void autoConvertDensity(Resources res, float sizeInDp, boolean isBaseOnWidth) {
        if (res == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics metrics = res.getDisplayMetrics();
        int pixels = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        if (pixels <= 0) {
            return;
        }
        float density = pixels / sizeInDp;
        float fontScale = res.getConfiguration().fontScale;
        if (AutoSizeConfig.getInstance().isExcludeFontScale() || fontScale <= 0) {
            fontScale = 1f;
        }
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = Math.round(density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
