/*
 * Holds a list of securities with price, gain, change, amplitude and precision. volume is a
 * String, not a number.
 */
package bean;

import java.util.List;

public class HYBean {
    public List<ListBean> list;

    public static class ListBean {

        public String symbol;
        public String name;
        public int securityType;
        public String market;
        public double latestPrice;
        public double gain;
        public double chg;
        public String volume;
        public double amplitude;
        public int precision;


    }
}
