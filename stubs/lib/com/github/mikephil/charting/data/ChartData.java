// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the data sets of one chart and their value ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;
    protected float mXMax, mXMin;
    protected final float[] mYMax = new float[2];
    protected final float[] mYMin = new float[2];

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public ChartData(List<T> sets) {
        mDataSets = sets;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    /** Ranges over the visible data sets; each axis falls back to the other's range when it has no data set. */
    public void calcMinMax() {
        // A null list passed to the List constructor throws here; MPAndroidChart's calcMinMax
        // returns early when the data sets are null.
        mXMax = mYMax[0] = mYMax[1] = -Float.MAX_VALUE;
        mXMin = mYMin[0] = mYMin[1] = Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            set.calcMinMax();
            int a = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? 0 : 1;
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin[a] = Math.min(mYMin[a], set.getYMin());
            mYMax[a] = Math.max(mYMax[a], set.getYMax());
        }
        for (int a = 0; a < 2; a++) {
            if (mYMin[a] == Float.MAX_VALUE) {
                mYMin[a] = mYMin[1 - a];
                mYMax[a] = mYMax[1 - a];
            }
        }
    }

    public int getDataSetCount() { return mDataSets.size(); }
    public float getYMin(YAxis.AxisDependency axis) { return mYMin[axis == YAxis.AxisDependency.LEFT ? 0 : 1]; }
    public float getYMax(YAxis.AxisDependency axis) { return mYMax[axis == YAxis.AxisDependency.LEFT ? 0 : 1]; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }
    public List<T> getDataSets() { return mDataSets; }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public void addDataSet(T d) {
        mDataSets.add(d);
        notifyDataChanged();
    }

    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(highlight.getX(), highlight.getY());
    }

    public int getEntryCount() {
        int count = 0;
        for (IDataSet<? extends Entry> set : getDataSets()) count += set.getEntryCount();
        return count;
    }
}
