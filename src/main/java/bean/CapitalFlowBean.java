/*
 * Carries a list of capital flow entries. Each entry has a type code, amount, fee, before and
 * after values, currency, title, description and creation time. Both classes are Serializable, so
 * a whole list can go through Java serialization.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class CapitalFlowBean implements Serializable {
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        /**
         * type : 1
         * amount : 10016.0384
         * fee : 0.0000
         * before : 0.0000
         * after : 10016.0384
         * currency : USD
         * title : 入金
         * desc : 展示类型，目前不使用，目前展示：划拨账户 -> 交易账户 如展示详情需要会补充
         * create_time : 2018-04-16 14:23:50
         */

        public int type;
        public double amount;
        public double fee;
        public double before;
        public double after;
        public String currency;
        public String title;
        public String desc;
        /**
         * The creation time is a formatted String here, not a numeric timestamp, so it needs
         * parsing before any time arithmetic.
         */
        public String create_time;
    }
}
