// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): bubble chart data (drawn as points).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class BubbleData extends BarLineScatterCandleBubbleData<IDataSet<Entry>> {
}
