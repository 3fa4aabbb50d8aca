/*
 * Holds a list of entries with security type, level, type and a rest-day string.
 */
package bean;

import java.util.List;

public class SdhqBean {


    public List<ListBean> list;

    public static class ListBean {

        public String securityType;
        public int level;
        public String type;
        public String restDay;
    }
}
