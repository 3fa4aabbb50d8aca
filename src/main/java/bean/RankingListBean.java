/*
 * Holds a list of quote rows; chg and volume are strings, while latestPrice, turnover, amplitude
 * and gain are doubles and precision is an int.
 */
package bean;

import java.util.List;

public class RankingListBean {

    public List<ListBean> list;

    public static class ListBean {

        public String symbol;
        public String name;
        public String market;
        public int securityType;
        public int precision;
        public double latestPrice;
        public String chg;//涨跌额
        public String volume;//成交量
        public double turnover;     //换手率
        public double amplitude;    //振幅
        public double gain;
    }
}
