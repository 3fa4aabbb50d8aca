/*
 * Each DataBean has only getters, so id and type come from the parsed reply. An absent id reads as
 * 0.
 */
package bean;

import java.util.List;

/**
 * Capital-flow types for the filter picker; the id is sent back as the filter.
 */
public class OrderTypeListBean {

    public List<DataBean> list;

    public static class DataBean {
        private int id;
        private String type;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
