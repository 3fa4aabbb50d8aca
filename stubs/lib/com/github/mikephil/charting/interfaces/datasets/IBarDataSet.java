// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): bar data set; the fork adds the increasing/decreasing styling (see IDataSet).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    float getBarBorderWidth();
    int getBarBorderColor();
    int getBarShadowColor();
}
