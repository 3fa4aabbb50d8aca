/*
 * list holds one ListBean per trade and is null when the reply lacks it. Prices and volumes are
 * plain doubles with no precision attached.
 */
package bean;

import java.util.List;

/**
 * Tick-by-tick trades of one security.
 */
public class MXBean {

    public List<ListBean> list;

    public static class ListBean {
        /**
         * Seconds (10 digits) or milliseconds, as text; may be empty.
         */
        public String tradeTime;
        public double tradePrice;
        public double tradeVolume;
        /**
         * "B" buy, "S" sell, anything else neutral.
         */
        public String direction;
    }
}
