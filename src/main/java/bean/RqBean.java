/*
 * Wrapper for the short-selling reply. list holds one ListBean per security, with its quote fields
 * and its margin, fee, maintenance and overnight rates. All fields are public and mutable.
 */
package bean;

import java.util.List;

/**
 * Short-selling list. Rates are fractions (0.25 = 25%); shortSurplus is the quantity still
 * available to short.
 */
public class RqBean {

    public List<ListBean> list;

    public static class ListBean {
        public String symbol;
        public String name;
        public String market;
        public int securityType;
        public int precision;
        public double latestPrice;
        public double gain;
        public double shortSurplus;
        public double shortMarginRate;
        public double shortMarginFeeRate;
        public double maintenanceMarginRate;
        public double overnightMarginRate;
    }
}
