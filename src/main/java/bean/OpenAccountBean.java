/*
 * Holds a list of entries, each a title, description and icon string.
 */
package bean;

import java.util.List;

public class OpenAccountBean {


    public List<ListBean> list;

    public static class ListBean {
        public String title;
        public String desc;
        public String icon;
    }
}
