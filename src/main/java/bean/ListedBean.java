/*
 * Holds listed securities. firstClose, maxPrice and latestPrice are Strings while firstGain is a
 * double, and an int listingTime sits beside the listingDay string.
 */
package bean;

import java.util.List;

public class ListedBean {


    public List<ListBean> list;

    public static class ListBean {

        public String symbol;
        public String firstClose;
        public String maxPrice;
        public String listingDay;
        public int securityType;
        public String market;
        public double firstGain;
        public String latestPrice;
        public String name;
        public String name_en;
        public int precision;
        public int listingTime;

    }

}
