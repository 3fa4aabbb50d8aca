/*
 * Wrapper for the hot-stock reply, with one MarkHotStockBean per row.
 */
package bean;

import java.util.List;

public class MarkHotStockListBean {

    /**
     * Null when the reply has no list.
     */
    public List<MarkHotStockBean> list;
}
