/*
 * Holds feedback options as name and value pairs; isSelete defaults to false.
 */
package bean;

import java.util.List;

public class FeekBackListBean {

    public List<FeedListBean> feedList;

    public static class FeedListBean {
        /**
         * name : 投诉建议
         * value : 1
         */

        public String name;
        public int value;
        public boolean isSelete;
    }
}
