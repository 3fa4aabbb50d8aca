// Stand-in for AutoSizeUtils of the AndroidAutoSize library (me.jessyan:autosize).
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    /** Converts millimetres to pixels with the display's physical dpi, rounded. */
    public static int mm2px(Context context, float value) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value,
                context.getResources().getDisplayMetrics());
        return (int) (px + 0.5f);
    }
}
