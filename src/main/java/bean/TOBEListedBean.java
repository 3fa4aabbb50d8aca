/*
 * Holds a list of entries with names, prices, dates and ratios; prices, dates and bookingRatio are
 * strings, while successRate is a double and isGrey and isSub are ints.
 */
package bean;

import java.util.List;

public class TOBEListedBean {


    public List<ListBean> list;

    public static class ListBean {
        public double successRate;
        public int isGrey;
        public String symbol;
        public String name;
        public String name_en;
        public String market;
        public int securityType;
        public String minPrice;
        public String maxPrice;
        public String publishTime;
        public String listingTime;
        public String bookingRatio;
        public String greyBeginTime;
        public int isSub;
    }
}
