/*
 * Holds a list of currency exchange records. Each has source and target amounts and currencies, a
 * rate, fee, status and an int creation time.
 */
package bean;

import java.util.List;

public class ExchangeRecordBean {

    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 67
         * assetId : 8
         * fromAmount : 10
         * from : USD
         * toAmount : 63.62
         * to : HKD
         * rate : 6.3622
         * fee : 0.0706
         * status : 1
         * createTime : 1531293054
         */

        public int id;
        public int assetId;
        public double fromAmount;
        public String from;
        public double toAmount;
        public String to;
        /**
         * The rate is a String while the amounts and fee are doubles, so it needs parsing before
         * any arithmetic.
         */
        public String rate;
        public double fee;
        public int status;
        public int createTime;
    }
}
