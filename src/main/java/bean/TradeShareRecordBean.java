/*
 * list holds one ListBean per trade on the page. tradePrice is text, while tradeNum and dealNum
 * are numbers, so the price must be parsed before any arithmetic.
 */
package bean;

import java.util.List;

/**
 * One page of trades under a share custody record.
 */
public class TradeShareRecordBean {

    public List<ListBean> list;

    /**
     * A row of the list. Its fields are read only by the row adapter.
     */
    public static class ListBean {
        public String name;
        public String market;
        public String symbol;
        public String tradePrice;
        public double tradeNum;
        public double dealNum;
        /** 1 buy, 2 sell. */
        public int direction;
        public int status;
    }
}
