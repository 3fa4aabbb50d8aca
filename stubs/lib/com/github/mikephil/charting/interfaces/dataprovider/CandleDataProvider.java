// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a chart that has CandleData.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.CandleData;

public interface CandleDataProvider extends BarLineScatterCandleBubbleDataProvider {
    CandleData getCandleData();
}
