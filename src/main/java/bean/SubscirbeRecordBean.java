/*
 * Holds a list of records with symbol, quantity, amount, publish time and status; publishTime is
 * an int and securityType a string.
 */
package bean;

import java.util.List;

public class SubscirbeRecordBean {


    public List<ListBean> list;

    public static class ListBean {
        public String symbol;
        public String name;
        public String market;
        public int status;//申购状态 0正在申购 1未成功 2成功 3 冻结状态
        public double tradeNum;
        public double tradeAmount;
        public int publishTime;
        public int id;
        public String securityType;
    }
}
