/*
 * Holds one info object for an order with id, quantity, time, price, status codes and fee;
 * tradePrice is a string while tradeFee is a double and tradeTime a long.
 */
package bean;

public class WtDetailsBean {


    public InfoBean info;

    public static class InfoBean {
        public int id;
        public int tradeNum;
        public long tradeTime;
        public String tradePrice;
        public int status;
        public int isSys;
        public String symbol;
        public String instrument;
        public String market;
        public int direction;
        public int tradeType; //0交易等待 1 交易等待 2部分成交 3 全部成交 4 废单 5 驳回 6申诉中 7强制平仓 8风控撤销
        public String name;
        public int precision;
        public int securityType;
        public double tradeFee;
    }
}
