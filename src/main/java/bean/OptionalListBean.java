/*
 * Holds a group summary and a list of securities. The group gives per-market counts and a status
 * object each for US, HK and CN. Each list entry carries a quote, trading flags, auction fields
 * and an optional intraday series of time-line points. The three status classes have the same four
 * fields but are separate types, so a value of one cannot be assigned to a field of another.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionalListBean {


    public GroupBean group;

    public List<ListBean> list;

    public static class GroupBean {
        public int totalNum;
        public int USNum;
        public int HKNum;
        public int CNNum;

        public USStatusBean USStatus;

        public HKStatusBean HKStatus;

        public CNStatusBean CNStatus;

        /**
         * openTime and closeTime are ints with no unit given in this class; statusStr holds a text
         * form beside the numeric status.
         */
        public static class USStatusBean {
            public int status;
            public int openTime;
            public int closeTime;
            public String statusStr;
        }

        public static class HKStatusBean {
            public int status;
            public int openTime;
            public int closeTime;
            public String statusStr;
        }

        public static class CNStatusBean {
            public int status;
            public int openTime;
            public int closeTime;
            public String statusStr;
        }
    }

    public static class ListBean {
        public String symbol;
        public String name;
        public String market;
        public int securityType;
        public int marketStatus;
        public int precision;
        public double latestPrice;
        public double oldPrice;
        public double gain;
        public boolean is_select;
        public boolean isSupportShort;
        public boolean isSupportFinance;
        public boolean is_duo;
        public boolean is_di;
        public boolean is_bh;
        public double biddingPrice;
        public double biddingAmount;
        public double biddingGain;
        public int isNotice;
        /**
         * timeLine has no initializer, so it is null until something assigns it; callers should
         * not assume an empty list.
         */
        public List<TimeLineBean> timeLine;
        public int sort;

        public int id;
        public boolean isWarning;
        public int create_time;


        public static class TimeLineBean {
            /**
             * The key "time" is mapped onto timeX through @SerializedName, so renaming the
             * field alone does not change the key that is read.
             */
            @SerializedName("time")
            public int timeX;
            public double avgPrice;
            public double price;
            public double volume;

        }
    }
}
