// The app's MPAndroidChart fork, written from its callers: the market index (market.v1/quota/grailIndex) response.
package com.github.mikephil.charting.data;

import java.util.List;

/** One quote per index, with the fields the index quotes elsewhere in the app carry. */
public class StockIndexBean {
    /**
     * One ListBean per index; null when the reply lacks the list.
     */
    public List<ListBean> list;

    /**
     * Shares symbol through gain with the fields of MarketBean and adds close and latestTime.
     * latestTime is in seconds, so multiplying it by 1000 gives milliseconds.
     */
    public static class ListBean {
        public String symbol;
        public String name;
        public String market;
        public int securityType;
        public int precision;
        public double latestPrice;
        public double close;
        public double chg;
        public double gain;
        /** Seconds since the epoch. */
        public long latestTime;
    }
}
