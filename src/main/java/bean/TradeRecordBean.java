/*
 * Holds an asset type and a list of order records with prices, quantities, fees, times and status
 * codes. Only ListBean implements Serializable, so a single record can be serialized but the outer
 * object cannot.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class TradeRecordBean {


    public int assetType;

    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String currency;
        public int isSys;
        public double dealAfterFinance;
        public double dealAfterNum;
        public String cancelTime;
        public String reason;
        /**
         * tradePrice, dealPrice, dealTime and cancelTime are strings while quantities and fees are
         * doubles, so prices need parsing before arithmetic.
         */
        public String tradePrice;
        public double dealFee;
        public String dealTime;
        public double dealNum;
        public double tradeFinance = 0;
        public int direction;
        public int priceType;
        public double tradeNum;
        public double restNum;
        public int expireType;
        public String expireDate;
        public String dealPrice;
        public int isMargin;
        public String market;
        public int id;
        public int securityType;
        /**
         * 证券组成 0:W+F(权证+基金)，1:B+A（B股+A股）
         */
        public int tradeType;
        public int isFinance; //是否融资 是否融资 0非融资 1融资
        public int status;    //交易状态 0降待报 1待报 2已报 3部份成交 4全部成交 5废单 6被拒绝 7撤单
        public String symbol;
        public String name;
        public String tradeTime;
    }
}
