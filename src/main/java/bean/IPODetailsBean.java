/*
 * Holds the profile of one IPO: identifiers, currency, market, lot size, market value, share
 * counts, a status and schedule number, and the start and end times of its stages.
 */
package bean;

public class IPODetailsBean {
    public ProfileBean profile;

    public static class ProfileBean {

        public String symbol;
        public String name;
        public int isSub;
        public String currency;
        /**
         * securityType is a String here, though several other beans hold it as an int.
         */
        public String securityType;
        public String market;
        public int lotSize;
        public double marketValue;
        public String cashBeginTime;
        public String cashEndTime;
        public int maxFinanceMultiple;
        public String financeEndTime;
        public String ecmEndTime;
        public String listingPrice;
        public int isGrey;
        public double publishShare;
        public String greyBeginTime;
        public String publishTime;
        public String listingTime;
        public String profile;
        public int status;
        public double totalShare;
        public String prospectus;
        public String sponsor;
        /**
         * maxPrice, minPrice, minAmount and listingPrice are Strings while marketValue and the
         * share counts are doubles, so the prices need parsing before any arithmetic.
         */
        public String maxPrice;
        public String minPrice;
        public String minAmount;
        public int schedule;



    }
}
