// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the app's fork adds this number helper (parse a label, format with n decimals).
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberUtils {
    private NumberUtils() {
    }

    /** Parses a label such as "1,234.5" or "+2.1"; text that is not a number gives 0. */
    public static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.replace(",", "").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Rounds half up to the given number of decimals, e.g. format(1.2345, 3) is "1.235". */
    public static String format(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) return String.valueOf(value);
        return BigDecimal.valueOf(value).setScale(Math.max(0, decimals), RoundingMode.HALF_UP).toPlainString();
    }
}
