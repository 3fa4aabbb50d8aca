// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a line series.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private boolean mDrawFilled;
    private int mFillColor = 0xFF8CEAFF;
    private int mFillAlpha = 85;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * The width is fixed at 1 dp; MPAndroidChart's is settable and 2.5 by default.
     */
    @Override public float getLineWidth() { return Utils.convertDpToPixel(1f); }
    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    @Override public int getFillColor() { return mFillColor; }
    public void setFillColor(int color) { mFillColor = color; }
    @Override public int getFillAlpha() { return mFillAlpha; }
    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }

    /**
     * Dashing is always off here; MPAndroidChart turns it on with enableDashedLine.
     */
    @Override public boolean isDashedLineEnabled() { return false; }
    @Override public android.graphics.DashPathEffect getDashPathEffect() { return null; }
    @Override public boolean isDrawCircleDashMarkerEnabled() { return false; }
}
