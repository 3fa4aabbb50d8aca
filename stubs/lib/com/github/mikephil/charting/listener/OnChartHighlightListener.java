// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the app's fork adds this callback: a highlight was shown (true) or cleared (false).
package com.github.mikephil.charting.listener;

public interface OnChartHighlightListener {
    void onHighlightChanged(boolean highlighted);
}
