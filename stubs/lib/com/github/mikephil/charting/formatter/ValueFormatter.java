// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): turns axis values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.NumberUtils;

public abstract class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getFormattedValue(float value) {
        // MPAndroidChart returns String.valueOf(value) here instead.
        return NumberUtils.format(value, 1);
    }
}
