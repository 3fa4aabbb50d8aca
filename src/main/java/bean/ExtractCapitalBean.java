/*
 * Holds a remind text and a list of entries, each with a type string, icon and int asset status.
 * Both classes are Serializable.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class ExtractCapitalBean implements Serializable {
    public String remind;

    public List<ListBean> list;

    public static class ListBean implements Serializable {
        /**
         * type : bank
         * assetStatus : 0
         */

        public String type;
        public String icon;
        public int assetStatus;
    }
}
