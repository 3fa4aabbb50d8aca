// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a chart that has LineData.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {
    LineData getLineData();
}
