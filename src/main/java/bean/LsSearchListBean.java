/*
 * list is null when nothing assigns it, not an empty list.
 */
package bean;

import java.util.List;

/**
 * The user's search history, newest first as the server sends it.
 */
public class LsSearchListBean {

    public List<LsSearchBean> list;
}
