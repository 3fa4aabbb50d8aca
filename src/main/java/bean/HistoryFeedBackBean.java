/*
 * Holds past feedback entries, each with content text and an int creation time.
 */
package bean;

import java.util.List;

public class HistoryFeedBackBean {

    public List<ListBean> list;

    public static class ListBean {
        /**
         * content : hahahahha
         * create_time : 1535457316
         */

        public String content;
        public int create_time;
    }
}
