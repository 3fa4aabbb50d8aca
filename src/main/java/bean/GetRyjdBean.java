/*
 * Holds a year list and groups of entries. Each group has date and month text, and each inner
 * entry adds a remoteUrl.
 */
package bean;

import java.util.List;

public class GetRyjdBean {
    public List<ListBeanX> list;
    public List<String> year;
    public static class ListBeanX {


        public String date;
        public String month;
        public List<ListBean> list;

        public static class ListBean {

            public String date;
            public String remoteUrl;
            public String month;

        }


    }
}
