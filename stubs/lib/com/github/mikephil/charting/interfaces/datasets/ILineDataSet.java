// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): line data set; isDrawCircleDashMarkerEnabled is the fork's.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();
    boolean isDrawFilledEnabled();
    int getFillColor();
    int getFillAlpha();
    boolean isDashedLineEnabled();
    DashPathEffect getDashPathEffect();
    boolean isDrawCircleDashMarkerEnabled();
}
