// The app's MPAndroidChart fork, written from its callers: the intraday (market.v1/quota/timeLine) response.
package com.github.mikephil.charting.data;

import java.util.List;

/** One point per minute in list (period "day", or five days for "5day"); detail is the quote they belong to. */
public class FenShiBean {
    /**
     * One entry per minute, in reply order; null when the reply has none.
     */
    public List<ListBean> list;
    /**
     * Null when the reply omits it; unset numbers read as 0.
     */
    public DetailBean detail;

    /**
     * time is in seconds, so millisecond APIs need it multiplied by 1000: 60 becomes 60000.
     */
    public static class ListBean {
        /** Seconds since the epoch. */
        public long time;
        public double price;
        public double avgPrice;
        public double volume;
    }

    public static class DetailBean {
        public String market;
        /** Previous close. */
        public double close;
    }
}
