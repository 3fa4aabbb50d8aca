// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a chart that has ScatterData.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterDataProvider extends BarLineScatterCandleBubbleDataProvider {
    ScatterData getScatterData();
}
