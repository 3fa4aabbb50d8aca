// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a chart that has BubbleData.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BubbleData;

public interface BubbleDataProvider extends BarLineScatterCandleBubbleDataProvider {
    BubbleData getBubbleData();
}
