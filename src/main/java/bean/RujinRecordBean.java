/*
 * Holds per-market received amounts and a list of charge records. The received part has one object
 * each for CN, HK and US, each holding a single amount. Every class here implements Serializable,
 * so one record or the whole object can be serialized.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class RujinRecordBean implements Serializable {

    public ReceivedBean received;

    public List<ListBean> list;

    public static class ReceivedBean implements Serializable {

        public CNBean CN;

        public HKBean HK;

        public USBean US;

        public static class CNBean implements Serializable {
            public double amount;
        }

        public static class HKBean implements Serializable {
            public double amount;
        }

        public static class USBean implements Serializable {
            public double amount;
        }
    }

    public static class ListBean implements Serializable {
        public String id;
        public String action;
        public String accountName;
        public String reasons;
        public String hash;
        /**
         * updateTime and createTime are ints, not longs, so they can hold only values in the int
         * range.
         */
        public int updateTime;
        public int createTime;
        public String transferAccount;//银行地址
        public String chargeDesc;//备注
        public String chargeVoucher;//支付凭证
        public String chargeCurrency;
        public String openNum;
        public double chargeAmount;
        public double chargeFee;
        public String remittanceAccount;//银行账号
        public int status;
        public String remittanceCode;//银行地址
        public double receivedMoney;//实际到账
    }
}
