/*
 * The outer class has no fields; only the nested DataBean carries top and bottom notice text.
 */
package bean;

public class GetRjNoticeBean {

    public static class DataBean {


        public NoticeBean notice;

        public static class NoticeBean {

            public String top;
            public String bottom;

        }
    }
}
