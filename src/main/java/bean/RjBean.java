/*
 * Holds a remind text and a list of entries, each with type, icon, asset status and bank cards;
 * every class here implements Serializable, so the whole tree serializes together.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class RjBean implements Serializable {

    public String remind;
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String type;
        public String icon;
        public int assetStatus;
        public List<BankcardBean> bankcard;

        public static class BankcardBean implements Serializable {

            public int type;
            public int id;
            public String paymentDesc;
            public String bankName;
            public String bankIcon;

        }
    }
}
