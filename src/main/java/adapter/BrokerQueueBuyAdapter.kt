/*
 * Shows the buy side of a broker queue with two row types: type 0 price rows and type 1 broker
 * rows. Each row's layout is picked by its item type. Price rows are coloured against a base price
 * and formatted with a shared precision, both set through setPricePrecisionAndBase. The payload
 * overload repeats the full binding when it receives the Int payload 200, so callers can refresh
 * rows in place.
 */
package adapter

import bean.ItemQueueBean

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import common.StringUtils

import utils.QuoteUtils

/**
 * 中介排队 买盘
 */
class BrokerQueueBuyAdapter(list: MutableList<ItemQueueBean>?) : BaseMultiItemQuickAdapter<ItemQueueBean, BaseViewHolder>(list){
    // 数据精度
    private var precision:Int = 0
    // 基准价
    private var basePrice = 0.0
    /**
     * Registers the layout for each item type. The type reported by each ItemQueueBean must be 0
     * or 1 to match one of these layouts.
     */
    init {
        addItemType(0, R.layout.item_queue_buy_pan); // 买盘
        addItemType(1, R.layout.item_queue_buy_broker); // 中介
    }

    // 设置价格精度和基准价
    fun setPricePrecisionAndBase(precision: Int, basePrice: Double) {
        // These values apply to every price row. The setter does not refresh the list, so rows
        // keep their old colours and decimals until rebound.
        this.precision = precision
        this.basePrice = basePrice
    }

    override fun convert(holder: BaseViewHolder, item: ItemQueueBean) {

        // Type 1 shows broker id and name, with "-" for an empty or null name. All other types
        // bind a price row: above basePrice uses color_zhang, below uses color_die, equal uses
        // color_afb0. For example, with base 10.0, 10.02 goes up and 9.98 goes down.
        if (holder.itemViewType==1){
            //中介
            holder.setText(R.id.id,item.brokerId)
                .setText(R.id.name,if (StringUtils.isEmptyOrNull(item.brokerName)) "-" else item.brokerName)
        }else{
            // 使用基准价来判断涨跌
            if (item.price > basePrice) {
                holder.setTextColor(R.id.price, QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
            } else if (item.price < basePrice) {
                holder.setTextColor(R.id.price, QuoteUtils.resolveAttrValue(context, R.color.color_die))
            } else {
                holder.setTextColor(R.id.price, QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
            }
            // 使用全局精度格式化价格
            holder.setText(R.id.price, QuoteUtils.formatFixedDigits(item.price, precision))
                .setText(R.id.num, item.num.toString())
                .setText(R.id.type, item.level.toString())
        }

    }

    /**
     * A partial refresh repeats the full binding only for an Int payload equal to 200. Any other
     * payload changes no views here.
     */
    override fun convert(holder: BaseViewHolder, item: ItemQueueBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payloads can arrive merged into one list, so each 200 in the list triggers the same
        // rebinding again.
        payloads.forEach { payload ->
            if (payload is Int && payload == 200) {
                if (holder.itemViewType==1){
                    //中介
                    holder.setText(R.id.id,item.brokerId)
                        .setText(R.id.name,if (StringUtils.isEmptyOrNull(item.brokerName)) "-" else item.brokerName)
                }else{
                    // 使用基准价来判断涨跌
                    if (item.price > basePrice) {
                        holder.setTextColor(R.id.price, QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
                    } else if (item.price < basePrice) {
                        holder.setTextColor(R.id.price, QuoteUtils.resolveAttrValue(context, R.color.color_die))
                    } else {
                        holder.setTextColor(R.id.price, QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
                    }
                    // 使用全局精度格式化价格
                    holder.setText(R.id.price, QuoteUtils.formatFixedDigits(item.price, precision))
                        .setText(R.id.num, item.num.toString())
                        .setText(R.id.type, item.level.toString())
                }
            }
        }
    }

}
