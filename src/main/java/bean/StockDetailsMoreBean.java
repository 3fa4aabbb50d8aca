/*
 * Holds one info object with a security's quote and valuation figures; all prices and ratios are
 * doubles and lotSize is an int.
 */
package bean;

public class StockDetailsMoreBean {


    public InfoBean info;

    public static class InfoBean {
        public String symbol;
        public String name;
        public String market;
        public int securityType;
        public String currency;
        /**
         * lotSize is an int while totalShares is a double, so share totals beyond the int range
         * still fit.
         */
        public int lotSize;
        public double open;
        public double close;
        public double high;
        public double low;
        public double latestPrice;
        public double volume;
        public double amount;
        public double pe; //市盈率
        public double pb; //市净率
        public double dividend; //每股股息
        public double totalShares;//总股本
        public double marketValue;//总市值
        public double amplitude;//振幅
        public double turnover;//换手率
    }
}
