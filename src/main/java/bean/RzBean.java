/*
 * Wrapper for the financing reply, with one ListBean per security: its quote fields plus the long,
 * maintenance and overnight margin rates. Fields are public and mutable.
 */
package bean;

import java.util.List;

/**
 * Margin-financing list. Rates are fractions (0.25 = 25%).
 */
public class RzBean {

    public List<ListBean> list;

    public static class ListBean {
        public String symbol;
        public String name;
        public String market;
        public int securityType;
        public int precision;
        public double latestPrice;
        public double gain;
        public double longMarginRate;
        public double maintenanceMarginRate;
        public double overnightMarginRate;
    }
}
