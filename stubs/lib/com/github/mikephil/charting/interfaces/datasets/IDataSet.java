// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): what renderers and charts read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    YAxis.AxisDependency getAxisDependency();
    boolean isVisible();
    int getEntryCount();
    /** The fork returns null for an index outside the entries. */
    T getEntryForIndex(int index);
    int getEntryIndex(T e);
    T getEntryForXValue(float xValue, float closestToY);
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);
    void calcMinMax();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    int getColor();
    int getColor(int index);
    List<Integer> getColors();
    int getHighLightColor();
    int getIncreasingColor();
    int getDecreasingColor();
    Paint.Style getIncreasingPaintStyle();
    Paint.Style getDecreasingPaintStyle();
}
