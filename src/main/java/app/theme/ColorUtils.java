/*
 * Static helpers that read colors from theme attributes and mix colors. Attribute lookups go
 * through ThemeAttrs, while alpha changes and compositing go through ColorCompat.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import attrs.ThemeAttrs;
import colors.ColorCompat;

public class ColorUtils {
    /**
     * Scales the color's own alpha by alpha/255 with integer division: an alpha of 200 and an
     * argument of 128 give 25600/255, which is 100.
     */
    public static int multiplyAlpha(int color, int alpha) {
        return ColorCompat.setAlpha(color, Color.alpha(color) * alpha / 255);
    }

    /**
     * Returns the resolved value's raw data whatever its type; defValue is used only when
     * resolution yields null.
     */
    public static int getAttrColor(Context context, int attr, int defValue) {
        TypedValue value = ThemeAttrs.resolveAttribute(context, attr);
        if (value != null) {
            return value.data;
        }
        return defValue;
    }

    public static int blendColor(int background, int foreground, float foregroundAlpha) {
        // The alpha is scaled by a float and rounded: 255 times 0.5 is 127.5, which rounds to 128.
        foreground = ColorCompat.setAlpha(foreground, Math.round(Color.alpha(foreground) * foregroundAlpha));
        return compositeColor(background, foreground);
    }

    public static int blendViewColors(View view, int wholeViewColorAttr, int contentColorAttr, float alpha) {
        int bg = getViewAttrColor(view, wholeViewColorAttr);
        int content = getViewAttrColor(view, contentColorAttr);
        return blendColor(bg, content, alpha);
    }

    public static int getNamedColor(Context context, int namedColorAttr, String colorName) {
        return ThemeAttrs.resolveNamedColor(context, namedColorAttr, colorName);
    }

    public static int getViewAttrColor(View view, int attr) {
        return ThemeAttrs.resolveViewColor(view, attr);
    }

    public static int getViewColor(View view, int attr, int defValue) {
        return ColorUtils.getAttrColor(view.getContext(), attr, defValue);
    }

    public static int compositeColor(int backgroundColor, int foregroundColor) {
        // ColorCompat.composite takes the foreground first, so the two arguments are passed in
        // reverse order here.
        return colors.ColorCompat.composite(foregroundColor, backgroundColor);
    }
}
