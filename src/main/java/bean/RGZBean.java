/*
 * Holds a list of security entries with names, market, prospectus and dates; amounts, prices and
 * times are strings, while maxFinanceMultiple and isSub are ints.
 */
package bean;

import java.util.List;

public class RGZBean {


    public List<ListBean> list;

    public static class ListBean {
        public String symbol;
        public String name;
        public String name_en;
        public int securityType;
        public String market;
        public String minAmount;
        public String prospectus;
        public String minPrice;
        public String maxPrice;
        public String publishTime;
        public String cashEndTime;
        public String listingTime;
        public int maxFinanceMultiple;
        public int isSub;
    }
}
