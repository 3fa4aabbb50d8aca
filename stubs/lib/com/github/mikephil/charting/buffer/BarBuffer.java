// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): bar rectangles (left, top, right, bottom) in value units.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    /** Four floats per bar; size() tells how many are filled. */
    public float[] buffer;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex;
    protected int mDataSetCount;
    protected boolean mContainsStacks;
    protected boolean mInverted;
    protected float mBarWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        buffer = new float[size];
        mDataSetCount = dataSetCount;
        mContainsStacks = containsStacks;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }
    public void setDataSet(int index) { mDataSetIndex = index; }
    public void setInverted(boolean inverted) { mInverted = inverted; }
    public int size() { return index; }

    public void feed(IBarDataSet data) {
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        if (buffer.length < count * 4) buffer = new float[count * 4];
        index = 0;
        float half = mBarWidth / 2f;
        // mContainsStacks is never read: a stacked entry gets one rectangle from its total y. The
        // library, for stacked sets, adds one rectangle per stack segment.
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float y = e.getY();
            float top = Math.max(y, 0f) * phaseY;
            float bottom = Math.min(y, 0f) * phaseY;
            buffer[index++] = e.getX() - half;
            buffer[index++] = mInverted ? bottom : top;
            buffer[index++] = e.getX() + half;
            buffer[index++] = mInverted ? top : bottom;
        }
    }
}
