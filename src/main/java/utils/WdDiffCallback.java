/*
 * DiffUtil item callback for the order-book depth rows. Identity is the depth number, and content
 * is the price, the sizes and the three flags. Every change reports the same payload, so the row
 * is rebound in place.
 */
package utils;

import androidx.recyclerview.widget.DiffUtil;

import bean.WDBean;

/**
 * Diff for the order-book (depth) rows, keyed by depthNo.
 */
public class WdDiffCallback extends DiffUtil.ItemCallback<WDBean.ItemBean> {

    @Override
    public boolean areItemsTheSame(WDBean.ItemBean oldItem, WDBean.ItemBean newItem) {
        return oldItem.depthNo == newItem.depthNo;
    }

    @Override
    public boolean areContentsTheSame(WDBean.ItemBean oldItem, WDBean.ItemBean newItem) {
        // Compared with ==, so all six fields must be identical for the row to be left untouched.
        return oldItem.price == newItem.price
                && oldItem.vol == newItem.vol
                && oldItem.num == newItem.num
                && oldItem.is_duo == newItem.is_duo
                && oldItem.is_di == newItem.is_di
                && oldItem.is_bh == newItem.is_bh;
    }

    @Override
    public Object getChangePayload(WDBean.ItemBean oldItem, WDBean.ItemBean newItem) {
        // The adapters redraw price, volume and flags for payload 200.
        return 200;
    }
}
