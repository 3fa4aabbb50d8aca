/*
 * Holds a list of per-symbol entries with high and low targets, latest price, and day gain and
 * decline values; the outer object and each entry both implement Serializable.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class MineWarningBean  implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public int id;
        public String symbol;
        public String name;
        public String market;
        public int account;
        public int securityType;
        public double targetHigh;
        public double targetLow;
        public double latestPrice;
        public double dayGain;
        public double dayDecline;
        public double nowGain;
        /**
         * isNotice, isCondition and isWarn are ints rather than booleans, so callers test them as
         * numbers.
         */
        public int isNotice;
        public int isCondition;
        public int isWarn;
        public String instrument;
    }

}
