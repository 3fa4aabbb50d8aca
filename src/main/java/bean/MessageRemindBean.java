/*
 * Holds reminder messages with id, title, type, status, content and creation time. create_time is
 * a long here, unlike the int times in some sibling beans.
 */
package bean;

import java.util.List;

public class MessageRemindBean {


    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 3
         * title : 提交币种
         * type : 1
         * status : 0
         * content : 申请取消提交币种
         * create_time : 1527491828
         */

        public int id;
        public String title;
        public int type;
        public int status;
        public String content;
        public long create_time;
    }
}
