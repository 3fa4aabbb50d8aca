/*
 * Static wrappers over androidx ColorUtils. setAlpha clamps first because ColorUtils rejects alpha
 * values outside 0..255.
 */
package colors;

import androidx.core.graphics.ColorUtils;

/**
 * ARGB colour-int helpers for app.theme.ColorUtils.
 */
public class ColorCompat {

    private ColorCompat() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * The colour with its alpha replaced; alpha is clamped to 0..255.
     */
    public static int setAlpha(int color, int alpha) {
        // Example: alpha 300 becomes 255 and -5 becomes 0; the RGB channels are untouched.
        return ColorUtils.setAlphaComponent(color, Math.max(0, Math.min(255, alpha)));
    }

    /**
     * foreground drawn over background (source-over).
     */
    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
