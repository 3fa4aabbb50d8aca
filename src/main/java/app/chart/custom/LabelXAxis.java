/*
 * Keeps the map from x position to text that the label renderer reads. It is never null, because
 * the setter turns a null argument into an empty map.
 */
package app.chart.custom;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

/** X axis whose labels are given as text at fixed x positions (drawn by XAxisLabelRenderer). */
public class LabelXAxis extends XAxis {
    private SparseArray<String> xLabels = new SparseArray<>();

    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels == null ? new SparseArray<>() : xLabels;
    }
}
