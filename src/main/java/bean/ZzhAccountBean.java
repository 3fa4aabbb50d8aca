/*
 * Holds account totals, one position summary each in USStock, HKStock and AStock, and a list of
 * image and link pairs. The three market classes have identical fields and all hold lists of the
 * shared ListBean, so a position row has one type whichever market it comes from.
 */
package bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and its nested market and list objects all implement Serializable, so they are
 * serialized with it.
 */
public class ZzhAccountBean implements Serializable {

    public int assetType;
    public USStockBean USStock;
    public HKStockBean HKStock;
    public AStockBean AStock;

    public List<AdvBean> adv;

    /**
     * The account totals are stored as received; nothing here sums them from the three market
     * objects.
     */
    public double totalAsset;
    public double totalMarket;
    public double totalProfit;
    public double totalProfitRate;

    public static class USStockBean implements Serializable {
        public String openNum;
        public double totalAsset;
        public double marketValue;

        public List<ListBean> list;

        public double profit;
        public double profitRate;
    }

    public static class HKStockBean implements Serializable {
        public String openNum;
        public double totalAsset;
        public double marketValue;

        public List<ListBean> list;

        public double profit;
        public double profitRate;
    }

    public static class AStockBean implements Serializable {
        public String openNum;
        public double totalAsset;
        public double marketValue;

        public List<ListBean> list;

        public double profit;
        public double profitRate;
    }

    public static class ListBean implements Serializable {

        public String symbol;
        public String name;
        public String market;
        public int securityType;
        /**
         * costPrice and stockPrice are strings while latestPrice and marketValue are doubles;
         * ableNum and totalNum are longs, so quantities beyond the int range fit.
         */
        public String costPrice;
        public long ableNum;
        public long totalNum;
        public double latestPrice;
        public double profit;
        public int id;
        public boolean isShow;
        public String stockPrice;
        public double marketValue;
        public int precision;
        public int tradeType;
    }

    public static class AdvBean implements Serializable {
        public String image;
        public String url;
    }
}
