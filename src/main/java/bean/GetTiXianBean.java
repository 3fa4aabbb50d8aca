/*
 * Gathers an asset account record, a bank list, fee entries and several text and int fields into
 * one response object. The nested types are used only through these fields.
 */
package bean;

import java.util.List;

public class GetTiXianBean {

    public AssetAccountBean assetAccount;
    public List<ListBean> list;
    /**
     * Inside this class, FeeBean means the nested class below, not the top-level bean.FeeBean,
     * even though both declare the same three fields.
     */
    public List<FeeBean> fee;
    public String bankAccount;
    public String drawTime;
    public int tradePass;
    public String feeDetail;

    public static class AssetAccountBean {
        public double assetBalance;
        public int id;
        public int assetType;
        public int type;
        public int status;
        public String openNum;
    }

    public static class ListBean {

        public int id;
        public String bankName;
        public String bankCode;
        public String bankIcon;
    }

    public static class FeeBean {
        public double us;
        public String min;
        public String max;
    }
}
