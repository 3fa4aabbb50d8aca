// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): candle data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IDataSet<CandleEntry> {
    float getBarSpace();
    float getShadowWidth();
    int getNeutralColor();
}
