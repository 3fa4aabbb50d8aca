// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the app's fork adds this two-step callback (used by app.chart.custom.ChartGestureSync).
package com.github.mikephil.charting.listener;

public interface OnChartGestureSyncListener {
    void onGestureStart();

    void onGestureEnd();
}
