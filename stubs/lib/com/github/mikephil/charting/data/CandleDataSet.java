// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a candle series.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {
    private int mNeutralColor = COLOR_SKIP;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override protected float low(CandleEntry e) { return e.getLow(); }
    @Override protected float high(CandleEntry e) { return e.getHigh(); }

    /**
     * The width is fixed here with no setter; MPAndroidChart stores the shadow width and lets
     * setShadowWidth change it.
     */
    @Override public float getShadowWidth() { return Utils.convertDpToPixel(1f); }
    /** Space left between candles, as a fraction of one x step. */
    @Override public float getBarSpace() { return 0.1f; }
    @Override public int getNeutralColor() { return mNeutralColor; }
    public void setNeutralColor(int color) { mNeutralColor = color; }
}
