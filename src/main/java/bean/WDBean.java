/*
 * Holds a security's close and latest price with ask and bid lists; each item gives a depth
 * number, price, volume, count and three boolean flags.
 */
package bean;

import java.util.List;

public class WDBean {

    public String symbol;
    public int securityType;
    public double close;
    public double latestPrice;
    public List<ItemBean> ask;
    public List<ItemBean> bid;
    public String market;

    public static class ItemBean {

        public int depthNo;
        public double price;
        public double vol;
        public int num;
        public boolean is_duo;
        public boolean is_di;
        public boolean is_bh;
    }

}
