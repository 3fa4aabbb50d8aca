// The app's MPAndroidChart fork, written from its callers: the candle (market.v1/quota/kLine) response.
package com.github.mikephil.charting.data;

import java.util.List;

/** One candle per period in list, oldest first. */
public class KLineBean {
    /**
     * Index 0 is the oldest candle and list.size() - 1 is the newest.
     */
    public List<ListBean> list;

    /**
     * time is in seconds; multiply it by 1000 for millisecond APIs.
     */
    public static class ListBean {
        /** Seconds since the epoch. */
        public long time;
        public double open;
        public double high;
        public double low;
        public double close;
        public double volume;
        public double amount;
    }
}
