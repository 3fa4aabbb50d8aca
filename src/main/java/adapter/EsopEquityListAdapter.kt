/*
 * Binds one row per equity holding: name, market code with a market-specific background, symbol,
 * exercised and unexercised counts, latest price and change at the item's own precision,
 * abbreviated unexercised value, and currency. Counts, prices and values are converted to Double
 * before formatting, and the change gets a sign prefix from plusSign computed on the same value.
 */
package adapter

import android.annotation.SuppressLint
import bean.EsopShareInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.FrameTextBinding
import utils.QuoteUtils

class EsopEquityListAdapter(list: MutableList<EsopShareInfoBean.ListBean>?) :
    BaseQuickAdapter<EsopShareInfoBean.ListBean, BaseDataBindingHolder<FrameTextBinding>>(
        R.layout.item_esop_equity_list,
        list
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FrameTextBinding>,
        item: EsopShareInfoBean.ListBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.boldText.text = item.name
            binding.labelText.text = QuoteUtils.exchangeToCode(item.market)
            // The background is chosen from the raw market value, while the text shows its
            // exchangeToCode form.
            QuoteUtils.setExchangeBackground(item.market, binding.labelText)
            binding.amountText.text = item.symbol
            binding.timeText.text = QuoteUtils.formatAdaptive(item.exercisedNum.toDouble())
            binding.valueText.text = QuoteUtils.formatAdaptive(item.unexercisedNum.toDouble())
            binding.percentText.text =
                QuoteUtils.formatFixedDigits(item.latestPrice.toDouble(), item.precision)
            binding.titleText.text = QuoteUtils.plusSign(item.chg.toDouble()) + QuoteUtils.formatFixedDigits(
                item.chg.toDouble(), item.precision
            )
            binding.changeText.text =
                QuoteUtils.formatAbbrevAmountEn(context, item.unexercisedValue.toDouble())
            binding.subtitleText.text = item.currency
        }

    }
}
