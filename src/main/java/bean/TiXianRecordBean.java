/*
 * Holds per-market received amounts and a list of records with amounts, fees, bank, status and
 * times. Only ListBean implements Serializable; the outer object and its received part do not.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class TiXianRecordBean {


    public ReceivedBean received;
    public List<ListBean> list;

    public static class ReceivedBean {

        public CNBean CN;

        public HKBean HK;

        public USBean US;

        public static class CNBean {
            public double amount;
        }

        public static class HKBean {
            public double amount;
        }

        public static class USBean {
            public double amount;
        }
    }

    public static class ListBean implements Serializable {

        public String id;
        public String reasons;
        public double drawMoney;
        public double chargeFee;
        public double drawFee;
        public String action;
        public String accountName;
        public String drawBank;
        /**
         * check_time and success_time are ints while create_time is a long, so the time fields do
         * not share one type.
         */
        public int check_time;//到账时间
        public double receivedMoney;//实际到账
        public String hash;
        public int status;//审核列表// 0审核中 1 === 提现成功 2 异常审核 3驳回
        public String currency;//币种
        public String actual_amount;//实际到账人民币
        public int success_time;
        public long create_time; //申请时间
    }
}
