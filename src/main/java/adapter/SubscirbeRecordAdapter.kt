/*
 * Binds one subscription record per row of a load-more list. Most cells go through
 * QuoteUtils.setRichText after being formatted: quantity as a grouped integer, amount with two
 * decimals, status as text and the publish time as a date. The status code then picks the status
 * colour, and the market picks the badge background.
 */
package adapter

import bean.SubscirbeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.FormRowBinding
import utils.QuoteUtils
import utils.DateUtils








class SubscirbeRecordAdapter(data: MutableList<SubscirbeRecordBean.ListBean>) :
    BaseQuickAdapter<SubscirbeRecordBean.ListBean, BaseDataBindingHolder<FormRowBinding>>(
        R.layout.item_subscriberecord,
        data
    ), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<FormRowBinding>, item: SubscirbeRecordBean.ListBean) {
        // The !! makes a missing data binding throw here, unlike the adapters that return early.
        val binding = holder.dataBinding!!

        with(binding) {
            valueOne.text = item.name
            labelOne.text = QuoteUtils.exchangeToCode(item.market)
            valueThree.text = item.symbol
            // valueOne was already given the plain name two lines up. This setRichText call runs
            // later, so it decides what the cell finally shows.
            QuoteUtils.setRichText(valueOne, item.name)
            QuoteUtils.setRichText(labelTwo, QuoteUtils.formatGroupedInteger(item.tradeNum))
            QuoteUtils.setRichText(valueTwo, QuoteUtils.formatGroupedTwoDecimals(item.tradeAmount))
            QuoteUtils.setRichText(labelThree, QuoteUtils.rightTypeText(context, item.status))
            // publishTime is a count of seconds. Appending "000" before toLong turns it into
            // milliseconds, so 1700000000 becomes 1700000000000. A value that is not a whole
            // number makes toLong throw.
            QuoteUtils.setRichText(labelFour, DateUtils.formatDate("${item.publishTime}000".toLong(), "yyyy-MM-dd"))

            // Only codes 0 to 4 set a colour, and there is no else branch, so other codes leave
            // labelThree with whatever colour it already had. Codes 0 and 4 resolve their colour
            // through resolveAttrValue, the others through getContextColor.
            when (item.status) {
                0 -> labelThree.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.white))
                1 ->labelThree.setTextColor(QuoteUtils.getContextColor(context, R.color.color_f346))
                2 -> labelThree.setTextColor(QuoteUtils.getContextColor(context, R.color.color_15a8))
                3 ->labelThree.setTextColor(QuoteUtils.getContextColor(context, R.color.color_f346))
                4 -> labelThree.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
            }

            // Only two outcomes exist here: "HKEX" gets df_radius_6mm and every other market, US
            // or not, gets radius_6mm_006.
            if ("HKEX" == item.market) {
                labelOne.setBackgroundResource(R.drawable.df_radius_6mm)
            } else {
                labelOne.setBackgroundResource(R.drawable.radius_6mm_006)
            }
        }
    }
}
