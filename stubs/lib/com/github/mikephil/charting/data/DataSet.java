// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): entries (sorted by x), colours and axis of one series.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    /** ColorTemplate.COLOR_SKIP: "not set", the renderers then use the data set's colour. */
    public static final int COLOR_SKIP = 0x00112233;

    public enum Rounding { UP, DOWN, CLOSEST }

    protected List<T> mEntries;
    protected List<Integer> mColors = new ArrayList<>();
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private int mIncreasingColor = COLOR_SKIP;
    private int mDecreasingColor = COLOR_SKIP;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.FILL;
    protected float mXMin, mXMax, mYMin, mYMax;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    /**
     * Both values are fixed here, at LEFT and true; MPAndroidChart stores them per data set, with
     * those defaults, and has setAxisDependency and setVisible.
     */
    @Override public YAxis.AxisDependency getAxisDependency() { return YAxis.AxisDependency.LEFT; }
    @Override public boolean isVisible() { return true; }
    @Override public int getEntryCount() { return mEntries.size(); }

    @Override
    public T getEntryForIndex(int index) {
        return index >= 0 && index < mEntries.size() ? mEntries.get(index) : null;
    }

    @Override public int getEntryIndex(T e) { return mEntries.indexOf(e); }

    @Override
    public void calcMinMax() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (T e : mEntries) {
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, low(e));
            mYMax = Math.max(mYMax, high(e));
        }
    }

    protected float low(T e) { return e.getY(); }
    protected float high(T e) { return e.getY(); }

    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    /** Binary search over the x-sorted entries; closestToY is not used by this stand-in. */
    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        if (mEntries.isEmpty()) return null;
        int low = 0, high = mEntries.size() - 1;
        while (low < high) {
            int m = (low + high) / 2;
            if (mEntries.get(m).getX() < xValue) low = m + 1; else high = m;
        }
        float x = mEntries.get(low).getX();
        if (rounding == Rounding.DOWN && x > xValue && low > 0) low--;
        if (rounding == Rounding.CLOSEST && low > 0 && xValue - mEntries.get(low - 1).getX() < x - xValue) low--;
        return mEntries.get(low);
    }

    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }
    @Override public List<Integer> getColors() { return mColors; }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }

    @Override public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    @Override public int getIncreasingColor() { return mIncreasingColor; }
    public void setIncreasingColor(int color) { mIncreasingColor = color; }
    @Override public int getDecreasingColor() { return mDecreasingColor; }
    public void setDecreasingColor(int color) { mDecreasingColor = color; }
    @Override public Paint.Style getIncreasingPaintStyle() { return mIncreasingPaintStyle; }
    public void setIncreasingPaintStyle(Paint.Style style) { mIncreasingPaintStyle = style; }
    /**
     * The style is fixed at FILL with no setter; MPAndroidChart's CandleDataSet stores it, FILL by
     * default, and has setDecreasingPaintStyle.
     */
    @Override public Paint.Style getDecreasingPaintStyle() { return Paint.Style.FILL; }
}
