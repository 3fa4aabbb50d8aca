/*
 * Holds a push time string and a type object whose list gives each entry's status, name and type.
 */
package bean;

import java.util.List;

public class PushListIndexBean {


    public String pushTime;
    public PushTypeBean pushType;

    public static class PushTypeBean {

        public List<PushListBean> pushList;

        public static class PushListBean {
            public int status;
            public String name;
            public String type;
        }
    }
}
