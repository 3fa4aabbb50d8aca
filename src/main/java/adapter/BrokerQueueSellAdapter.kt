/*
 * Binds a broker sell-queue list that mixes two row layouts, chosen by each item's type. Type 0
 * rows show a price level with its count and level number, and the price is colored against a
 * reference price. Type 1 rows show a broker id and name. setPriceInfo stores the precision and
 * reference price that both convert overloads read, so rows bound before it is called use 0 digits
 * and a reference of 0.0. The full convert binds a new row, and the payload overload repeats the
 * same binding when a partial update carries payload 200.
 */
package adapter

import bean.ItemQueueBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import common.StringUtils
import utils.QuoteUtils

/**
 * 券商卖盘适配器
 */
class BrokerQueueSellAdapter(list: MutableList<ItemQueueBean>?) :
    BaseMultiItemQuickAdapter<ItemQueueBean, BaseViewHolder>(list) {
    /**
     * Decimal places passed to formatFixedDigits for the price column; it stays 0 until
     * setPriceInfo is called.
     */
    private var precision = 0
    /**
     * Reference price that each row's price is compared with to pick its color; with the default
     * 0.0, any positive price gets color_zhang.
     */
    private var basePrice = 0.0

    /**
     * View type 0 maps to the price-level layout and 1 to the broker layout, and each row's
     * itemViewType is one of these keys.
     */
    init {
        // 多布局
        addItemType(0, R.layout.item_queue_sell_pan)
        addItemType(1, R.layout.item_queue_sell_broker)
    }

    override fun convert(holder: BaseViewHolder, item: ItemQueueBean) {
        // 根据类型绑定布局
        if (holder.itemViewType == 1) {
            // An empty broker name is shown as "-" instead of a blank cell.
            holder.setText(R.id.id, item.brokerId)
                .setText(
                    R.id.name,
                    if (StringUtils.isEmpty(item.brokerName)) "-" else item.brokerName
                )
        } else {
            // 颜色处理
            if (item.price > basePrice) {
                // Example: with basePrice 10.0, a price of 10.5 takes color_zhang, 9.8 takes
                // color_die, and exactly 10.0 falls through to color_afb0.
                holder.setTextColor(
                    R.id.price,
                    QuoteUtils.resolveAttrValue(context, R.color.color_zhang)
                )
            } else if (item.price < basePrice) {
                holder.setTextColor(
                    R.id.price,
                    QuoteUtils.resolveAttrValue(context, R.color.color_die)
                )
            } else {
                holder.setTextColor(
                    R.id.price,
                    QuoteUtils.resolveAttrValue(context, R.color.color_afb0)
                )
            }
            holder.setText(R.id.price, QuoteUtils.formatFixedDigits(item.price, precision))
                .setText(R.id.num, item.num.toString())
                .setText(R.id.type, item.level.toString())
        }
    }

    override fun convert(holder: BaseViewHolder, item: ItemQueueBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            // Only the Int payload 200 causes a rebind, and other payloads are ignored; the rebind
            // repeats the full convert logic so text and color match what a full bind would
            // produce.
            if (payload is Int && payload == 200) {
                if (holder.itemViewType == 1) {
                    holder.setText(R.id.id, item.brokerId)
                        .setText(
                            R.id.name,
                            if (StringUtils.isEmpty(item.brokerName)) "-" else item.brokerName
                        )
                } else {
                    // 颜色处理
                    if (item.price > basePrice) {
                        holder.setTextColor(
                            R.id.price,
                            QuoteUtils.resolveAttrValue(context, R.color.color_zhang)
                        )
                    } else if (item.price < basePrice) {
                        holder.setTextColor(
                            R.id.price,
                            QuoteUtils.resolveAttrValue(context, R.color.color_die)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.price,
                            QuoteUtils.resolveAttrValue(context, R.color.color_afb0)
                        )
                    }
                    holder.setText(
                        R.id.price,
                        QuoteUtils.formatFixedDigits(item.price, precision)
                    )
                        .setText(R.id.num, item.num.toString())
                        .setText(R.id.type, item.level.toString())
                }
            }
        }
    }

    /**
     * 设置价格小数位和基准价格
     */
    fun setPriceInfo(precision: Int, basePrice: Double) {
        this.precision = precision
        this.basePrice = basePrice
    }
}
