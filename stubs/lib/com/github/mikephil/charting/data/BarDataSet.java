// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a bar series.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * The bar range always includes zero here; MPAndroidChart's BarDataSet uses the plain y of an
     * unstacked bar.
     */
    @Override protected float low(BarEntry e) { return Math.min(0f, e.getY()); }
    @Override protected float high(BarEntry e) { return Math.max(0f, e.getY()); }

    @Override public float getBarBorderWidth() { return 0f; }
    @Override public int getBarBorderColor() { return 0xFF000000; }
    @Override public int getBarShadowColor() { return 0xFFD7D7D7; }
}
