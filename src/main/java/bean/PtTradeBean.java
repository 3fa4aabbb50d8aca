/*
 * Groups four parts: account figures for the user, financing and short-selling terms for the
 * security, its quote details, and a market object whose type is nested in StockDetailsBean.
 */
package bean;

import java.io.Serializable;

/**
 * This class and its nested classes implement Serializable so the whole object can be passed
 * whole.
 */
public class PtTradeBean implements Serializable {

    public UserBean user;

    public StockBean stock;

    public DetailBean detail;

    /**
     * This field's type is declared in StockDetailsBean, so changing that nested class changes
     * what this object carries and whether it serializes with the rest.
     */
    public StockDetailsBean.MarketBean market;

    public static class UserBean implements Serializable {
        public double rate;
        /**
         * restNum and ableTradeNum are strings while balance is a double, so arithmetic on them
         * needs parsing first.
         */
        public String restNum;
        public String ableTradeNum;
        public int assetType;
        public double balance;
        public boolean isCheckTradePass;
        public boolean isSetTradePass;
        public int tradeType;
        public FinancingRateBean financingRate;
        public int direction; //0:多仓 1:空仓
        public double maxFinanceAmount;

        /**
         * max and min are strings but us is a double, so the three values are read differently.
         */
        public static class FinancingRateBean implements Serializable {
            public String max;
            public String min;
            public double us;
        }
    }

    public static class StockBean implements Serializable {
        public double buyLongRate;
        public double shortSellRate;//空仓费率
        public boolean isSupportFinance;//是否支持融资
        public double shortSellFeeRate; //每股借券费费率
        public boolean isSupportShort;
        public int longMultiple;
        public int shortMultiple;
        public int shortSellSurplus;
    }

    public static class DetailBean implements Serializable {
        public String symbol;
        public String name;
        public String currency;
        public int lotSize;
        public int securityType;
        public String market;
        public double open;
        public double close;
        public double high;
        public double low;
        /**
         * latestPrice is a String while open, close, high and low are doubles, so it must be
         * parsed before any comparison with them.
         */
        public String latestPrice;
        public double volume;
        public double amount;
        public long latestTime;
        public int isSell;
        public double chg;
        public double gain;
        public long biddingTime;
        public double biddingPrice;
        public double biddingHigh;
        public double biddingLow;
        public double biddingVolume;
        public double biddingAmount;
        public double biddingChg;
        public double biddingGain;
        public int precision;
        public double tickSize;
    }
}
