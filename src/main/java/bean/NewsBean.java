/*
 * Holds a list of article entries and a list of banner image and link pairs; each article also
 * carries one linked security's symbol, market, type and gain, and its create_time is a long.
 */
package bean;

import java.util.List;

public class NewsBean {

    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String title;
        public String url;
        public String pic;
        public String author;
        public long create_time;
        public String symbol;
        public String name;
        public String market;
        public String instrument;
        public double gain;
        public String securityType;
    }

    public List<BannerBean> banner;

    public static class BannerBean {
        public String image;
        public String linkUrl;
    }
}
