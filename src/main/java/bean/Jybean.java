/*
 * Holds trade records with symbol, direction, deal number and price, margin, profit, open and sell
 * times, and account fields.
 */
package bean;

import java.util.List;

public class Jybean {

    public List<ListBean> list;

    public static class ListBean {

        public String symbol;
        public String name;
        public int direction;
        public int dealNum;
        public String market;
        public double tradeBond;
        public double dealPrice;
        public double profitRate;
        public int securityType;
        public String instrument;
        public double sellTime;
        public int tradeType;
        public double profit;
        public String stockName;
        /**
         * create_time, openTime and sellTime are doubles, unlike the int or long times in other
         * beans, so a cast is needed wherever an integer time is expected.
         */
        public double create_time;
        public double openTime;
        public int account;
        public String accountName;
        public double openPrice;
        public String holdDate;
    }
}
