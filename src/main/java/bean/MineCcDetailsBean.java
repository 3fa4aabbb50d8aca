/*
 * Holds a details response in three parts. The first is an info record of quantities, prices,
 * margin, profit and target levels. The second is a list of IPO records with deal price, fee
 * breakdown, interest and quantity. The third is a list of trade records with price, times, fee,
 * quantities and int status codes.
 */
package bean;

import java.util.List;

public class MineCcDetailsBean {

    public InfoBean info;
    /**
     * The field names IPORecord and recode are kept exactly as written, since readers of this bean
     * access them by these names.
     */
    public List<IPORecordBean> IPORecord;
    public List<RecodeBean> recode;

    public static class InfoBean {

        public int id;
        public int type;
        public String name;
        public String market;
        public int securityType;
        public int ableTradeNum;
        public int totalNum;
        public int restNum;
        public double tradeFinance;
        public double keepRate;
        public String time;
        public int tradeType;
        public int tradeMultiple;
        public double tradeBond;
        public double stockPrice;
        public double latestPrice;
        public double profitRate;
        public double profitMoney;
        public double marketValue;
        public double targetProfit;
        public double targetLoss;
        public int direction;
        public String symbol;

        public int precision;
    }

    public static class IPORecordBean {

        /**
         * dealPrice : 0.00
         * dealFeeDetail : {"subFee":0,"governmentFee":0}
         * tradeInterest : 0.00
         * tradeTime : 0
         * isFinance : 1
         * dealNum : 280
         */

        public double dealPrice;
        public DealFeeDetailBean dealFeeDetail;
        public double tradeInterest;
        public int tradeTime;
        public int isFinance;
        /**
         * dealNum is a String here but an int in RecodeBean, so the two cannot be compared or
         * summed without conversion.
         */
        public String dealNum;

        /**
         * Unlike the other nested types, this is a non-static inner class. Creating one in code
         * needs an enclosing IPORecordBean, written as record.new DealFeeDetailBean().
         */
        public class DealFeeDetailBean {
            /**
             * subFee : 0
             * governmentFee : 0
             */

            public double subFee;
            public double governmentFee;
        }
    }

    public static class RecodeBean {

        public double dealPrice;
        public int dealTime;
        /**
         * tradeTime is a long here but an int in IPORecordBean, while dealTime alongside it is an
         * int.
         */
        public long tradeTime;
        public double tradeFee;
        public int tradeType;
        public int dealNum;
        public int beforeAfterDish;
        public int dealBeforeNum;
        public int dealAfterNum;
        public int direction;
        public int status;
        public int priceType;
    }

}
