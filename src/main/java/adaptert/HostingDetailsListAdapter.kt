/*
 * Binds each trade of a custody record into an eight-text row, formatting the two quantities and
 * turning the market, direction and status codes into display text. The type set through setPage
 * decides whether quantities get the share unit.
 */
package adaptert

import app.binding.EightTextBinding
import bean.TradeShareRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import utils.QuoteUtils

/**
 * 托管明细: the trades made under one custody record (item_hosting_record).
 */
class HostingDetailsListAdapter(list: MutableList<TradeShareRecordBean.ListBean>?) :
    BaseQuickAdapter<TradeShareRecordBean.ListBean, BaseDataBindingHolder<EightTextBinding>>(R.layout.item_hosting_record, list),
    LoadMoreModule {

    /**
     * The custody record type: 2 is share custody, whose counts get the share unit.
     */
    private var type = 2

    /**
     * Only stores the type; rows already bound keep their old unit until they are bound again, so
     * call it before data arrives.
     */
    fun setPage(type: Int) {
        this.type = type
    }

    override fun convert(holder: BaseDataBindingHolder<EightTextBinding>, item: TradeShareRecordBean.ListBean) {
        // EightTextBinding fields follow the ids in alphabetical order: deal_num, direction, market,
        // name, status, symbol, trade_num, trade_price.
        holder.dataBinding?.apply {
            // Type 2 appends the s_g string to both quantities; any other type leaves them bare.
            // Direction 1 shows s_mr and every other value shows s_sell; the price is shown as
            // received.
            val unit = if (type == 2) QuoteUtils.getStringRes(context, R.string.s_g) else ""
            textFour.text = item.name
            textThree.text = QuoteUtils.exchangeToCode(item.market)
            textSix.text = item.symbol
            textEight.text = item.tradePrice
            textOne.text = QuoteUtils.formatPlain(item.dealNum) + unit
            textSeven.text = QuoteUtils.formatPlain(item.tradeNum) + unit
            textTwo.text = QuoteUtils.getStringRes(context, if (item.direction == 1) R.string.s_mr else R.string.s_sell)
            textFive.text = QuoteUtils.orderStatusText(context, item.status)
        }
    }
}
