/*
 * Models a list of comments. Each comment has an author summary, text, image strings, the
 * fabulousNum and isFabulous ints, and a list of replies that name both the sending and the
 * replied-to user. Every nested class also implements Serializable, because Java serialization of
 * the outer object writes every object reachable from it.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class CommentListBean implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public int id;
        public int user_id;
        public String content;
        public UserInfoBean user_info;
        /**
         * The comment's time is an int named createTime, while a reply's time is an int named
         * create_time, so the two must be read by different names.
         */
        public int createTime;
        public int fabulousNum;
        public int isFabulous;
        public List<String> image;
        public List<ReplyBean> reply;

        public static class UserInfoBean implements Serializable {

            public int id;
            public String nickname;
            public String avatar;
        }

        public static class ReplyBean implements Serializable {

            public int id;
            public int comment_id;
            public int type;
            public FromUserBean from_user;
            public int to_uid;
            public int user_id;
            public ReplyUserBean reply_user;
            public int reply_id;
            public String content;
            public int create_time;

            /**
             * FromUserBean and ReplyUserBean hold the same id and nickname fields but are separate
             * types and cannot be assigned to each other.
             */
            public static class FromUserBean implements Serializable {

                public int id;
                public String nickname;
            }

            public static class ReplyUserBean implements Serializable {

                public int id;
                public String nickname;
            }
        }
    }
}
