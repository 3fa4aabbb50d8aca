/*
 * Tells DiffUtil how to compare entries of the optional list. Identity is by name; equal contents
 * require the same symbol, name and market plus four equal price and gain fields. equals is called
 * on the old item's strings, so those must not be null.
 */
package utils;

import androidx.recyclerview.widget.DiffUtil;

import bean.OptionalListBean;

public class OptionalListDiffCallback extends DiffUtil.ItemCallback<OptionalListBean.ListBean> {

    @Override
    public boolean areItemsTheSame(OptionalListBean.ListBean oldItem, OptionalListBean.ListBean newItem) {
        // Two entries with the same name count as the same row even if their symbols differ.
        return oldItem.name.equals(newItem.name);
    }

    @Override
    public boolean areContentsTheSame(OptionalListBean.ListBean oldItem, OptionalListBean.ListBean newItem) {
        // 比较所有相关字段
        return oldItem.symbol.equals(newItem.symbol)
                && (oldItem.name.equals(newItem.name))
                && oldItem.market.equals(newItem.market)
                && oldItem.latestPrice == newItem.latestPrice
                && oldItem.gain == newItem.gain
                && oldItem.biddingPrice == newItem.biddingPrice
                && oldItem.biddingGain == newItem.biddingGain;
    }

    /**
     * Every change gets the same payload, 200. DiffUtil asks for it only when items match but
     * contents differ, so an adapter can tell a partial update from a full rebind but not which
     * field changed.
     */
    @Override
    public Object getChangePayload(OptionalListBean.ListBean oldItem, OptionalListBean.ListBean newItem) {
        // 返回变化的负载数据，用于部分更新
        return 200;
    }
}
