// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a y axis; setEdgeLabelsInside is the app fork's flag.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mEdgeLabelsInside;
    private boolean mInverted;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public YAxisLabelPosition getLabelPosition() { return mPosition; }
    public void setPosition(YAxisLabelPosition pos) { mPosition = pos; }
    /**
     * Both edge-label flags are fixed at true here with no setter; MPAndroidChart stores them,
     * true by default, and lets you change them.
     */
    public boolean isDrawTopYLabelEntryEnabled() { return true; }
    public boolean isDrawBottomYLabelEntryEnabled() { return true; }

    /** Fork flag: the bottom label sits just above the content bottom and the top one just below the content top. */
    public boolean isEdgeLabelsInside() { return mEdgeLabelsInside; }
    public void setEdgeLabelsInside(boolean inside) { mEdgeLabelsInside = inside; }

    public boolean isInverted() { return mInverted; }
    public void setInverted(boolean enabled) { mInverted = enabled; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (min > max || Float.isInfinite(min) || Float.isInfinite(max)) {
            min = 0f;
            max = 0f;
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            min -= 1f;
            range = 2f;
        }
        // The padding is a fixed tenth of the range; MPAndroidChart takes it from the settable
        // space top and space bottom, which default to 10 percent.
        mAxisMinimum = mCustomAxisMin ? min : min - range / 10f;
        mAxisMaximum = mCustomAxisMax ? max : max + range / 10f;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }
}
