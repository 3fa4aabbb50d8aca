// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): scatter chart data (drawn as points).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class ScatterData extends BarLineScatterCandleBubbleData<IDataSet<Entry>> {
}
