// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): line, bar, scatter, candle and bubble data in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;
    private ScatterData mScatterData;
    private CandleData mCandleData;
    private BubbleData mBubbleData;

    public void setData(LineData data) { mLineData = data; notifyDataChanged(); }
    public void setData(BarData data) { mBarData = data; notifyDataChanged(); }
    public void setData(ScatterData data) { mScatterData = data; notifyDataChanged(); }
    public void setData(CandleData data) { mCandleData = data; notifyDataChanged(); }
    public void setData(BubbleData data) { mBubbleData = data; notifyDataChanged(); }

    public LineData getLineData() { return mLineData; }
    public BarData getBarData() { return mBarData; }
    public ScatterData getScatterData() { return mScatterData; }
    public CandleData getCandleData() { return mCandleData; }
    public BubbleData getBubbleData() { return mBubbleData; }

    /** The non-null data, in the order line, bar, scatter, candle, bubble; Highlight.getDataIndex indexes it. */
    public List<BarLineScatterCandleBubbleData<?>> getAllData() {
        List<BarLineScatterCandleBubbleData<?>> all = new ArrayList<>();
        for (BarLineScatterCandleBubbleData<?> d : new BarLineScatterCandleBubbleData<?>[]{mLineData, mBarData, mScatterData, mCandleData, mBubbleData}) {
            if (d != null) all.add(d);
        }
        return all;
    }

    public BarLineScatterCandleBubbleData<?> getDataByIndex(int index) {
        List<BarLineScatterCandleBubbleData<?>> all = getAllData();
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        for (BarLineScatterCandleBubbleData<?> d : getAllData()) sets.addAll(d.getDataSets());
        return sets;
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        BarLineScatterCandleBubbleData<?> data = getDataByIndex(highlight.getDataIndex());
        // Returns the data set's entry nearest the highlight's x. MPAndroidChart returns only an
        // entry at exactly that x whose y equals the highlight's y, or any y when that y is NaN,
        // and otherwise null.
        return data == null ? null : data.getEntryForHighlight(highlight);
    }
}
