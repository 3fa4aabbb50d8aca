/*
 * Holds a tip and named groups of securities. Each entry carries symbol, name, latest price, gain,
 * market and security type.
 */
package bean;

import java.util.List;

public class GlobalListBean {
    public String tip;
    public List<ListBeanX> list;
    public static class ListBeanX {


        public String name;
        public List<ListBean> list;

        public static class ListBean {

            public String symbol;
            public String name;
            public double latestPrice;
            public double gain;
            public String market;
            public int securityType;

        }


    }
}
