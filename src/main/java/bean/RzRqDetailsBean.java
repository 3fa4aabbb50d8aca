/*
 * Holds a security's quote details with its long and short financing rates, plus a list of article
 * entries with title, summary, content, creation time and two int counters.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RzRqDetailsBean {

    public DetailBean detail;

    public List<ListBean> list;

    public static class DetailBean {
        public String symbol;
        public String name;
        public String name_en;
        public int securityType;
        public String market;
        public String currency;
        public int lotSize;
        public double open;
        public double close;
        public double high;
        public double low;
        public double latestPrice;
        public double volume;
        public double amount;
        /**
         * latestTime is a double here, whereas PtTradeBean uses a long and YjBean a String for the
         * same name, so values cannot be copied across without conversion.
         */
        public double latestTime;
        public double chg;
        public double gain;
        public double buyLongRate;
        public double shortSellRate;
        public double shortSellFeeRate;
        public double buyLongOvernightRate;
        public double buyLongKeepRate;
        public double shortSellKeepRate;
        public double shortSellOvernightRate;
        /**
         * shortSellSurplus is a double here, while PtTradeBean.StockBean stores the same name as
         * an int.
         */
        public double shortSellSurplus;
    }

    public static class ListBean {
        public int id;
        public String title;
        /**
         * The key "abstract" is a Java keyword, so it is mapped onto abstractX by @SerializedName.
         */
        @SerializedName("abstract")
        public String abstractX;
        public String content;
        public String createTime;
        public int question_id;
        public int num;
    }
}
