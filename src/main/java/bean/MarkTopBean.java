/*
 * Holds a list of entries, each with key, name and gain. Each entry also has one leadUp security
 * with its own price, gain, change, market and precision fields.
 */
package bean;

import java.util.List;

public class MarkTopBean {


    public List<ListBean> list;

    public static class ListBean {

        public String key;
        public String name;
        public double gain;

        public LeadUpBean leadUp;

        public static class LeadUpBean {


            public String symbol;
            public String name;
            public double latestPrice;
            public double gain;
            public String market;
            public int securityType;
            public int precision;
            public double chg;
        }
    }
}
