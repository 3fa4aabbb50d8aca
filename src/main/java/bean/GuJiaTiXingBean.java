/*
 * Holds notices grouped under a time label. Each entry has title, content, status, stock
 * identifiers and push fields.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuJiaTiXingBean {


    public List<ListBeanX> list;

    public static class ListBeanX {


        /**
         * Gson reads the key time into timeX. Renaming the field is harmless, but changing the
         * annotation changes which key fills it.
         */
        @SerializedName("time")
        public String timeX;
        public List<ListBean> list;

        public static class ListBean {

            public int id;
            public String title;
            public int create_time;
            public int status;
            public String content;
            public String market;
            public int type;
            public int securityType;
            public String name;
            public String symbol;
            public int pushType;
            public String contentParam;


        }
    }
}
