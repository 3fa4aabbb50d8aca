/*
 * Tells RecyclerView's DiffUtil which broker-queue rows are the same row and whether their shown
 * fields changed. Every change yields one fixed payload, so adapters rebind the row in place
 * instead of replacing it.
 */
package utils;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import bean.ItemQueueBean;

/**
 * Diff for the broker-queue lists: type 0 rows are price levels (keyed by level), type 1 rows are
 * brokers (keyed by brokerId).
 */
public class ItemQueueDiffCallback extends DiffUtil.ItemCallback<ItemQueueBean> {

    @Override
    public boolean areItemsTheSame(ItemQueueBean oldItem, ItemQueueBean newItem) {
        // Type, level and brokerId together form the identity. TextUtils.equals treats two null
        // broker ids as equal, so level rows without a broker still match each other.
        return oldItem.getItemType() == newItem.getItemType()
                && oldItem.getLevel() == newItem.getLevel()
                && TextUtils.equals(oldItem.getBrokerId(), newItem.getBrokerId());
    }

    @Override
    public boolean areContentsTheSame(ItemQueueBean oldItem, ItemQueueBean newItem) {
        // Only price, num, id and broker name are compared, so a change to any other field leaves
        // the row as drawn.
        return oldItem.getPrice() == newItem.getPrice()
                && oldItem.getNum() == newItem.getNum()
                && oldItem.getId() == newItem.getId()
                && TextUtils.equals(oldItem.getBrokerName(), newItem.getBrokerName());
    }

    @Override
    public Object getChangePayload(ItemQueueBean oldItem, ItemQueueBean newItem) {
        // The adapters redraw the row's content for payload 200.
        return 200;
    }
}
