/*
 * Binds one order per row of a load-more list. Name, market badge, symbol, trade price, dealt and
 * ordered quantities and a status text are copied from the order. The market picks the badge
 * background. The direction picks a side label and its colour.
 */
package adapter

import android.annotation.SuppressLint
import bean.EntrustBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.TextColumnsBinding
import utils.QuoteUtils





class StockWtAdapter(list: MutableList<EntrustBean>?) :
    BaseQuickAdapter<EntrustBean, BaseDataBindingHolder<TextColumnsBinding>>(R.layout.item_stock_wt, list),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<TextColumnsBinding>,
        item: EntrustBean
    ) {
        val binding = holder.dataBinding ?: return
        binding.valueText.text = item.name
        // The badge text comes from QuoteUtils.exchangeToCode. Its background follows the same
        // HKEX / US / other split used by the position list.
        binding.labelText.text = QuoteUtils.exchangeToCode(item.market)
        binding.dateText.text = item.symbol
        binding.remarkText.text = item.tradePrice
        binding.titleText.text = QuoteUtils.formatAdaptive(item.dealNum)
        binding.timeText.text = QuoteUtils.formatAdaptive(item.tradeNum)
        // The status code is turned into display text by QuoteUtils.orderStatusText using the
        // adapter's context.
        binding.unitText.text = QuoteUtils.orderStatusText(context, item.status)

        when (item.market) {
            "HKEX" -> binding.labelText.setBackgroundResource(R.drawable.df_radius_6mm)
            "US" -> binding.labelText.setBackgroundResource(R.drawable.radius_6mm_006)
            else -> binding.labelText.setBackgroundResource(R.drawable.radius_6mm_94)
        }
        // Only direction 1 gets s_mr in color_zhang. Every other value, including 0 or an
        // unexpected code, shows s_mc1 in color_die.
        if (item.direction == 1) {
            binding.subtitleText.text = QuoteUtils.getStringRes(context, R.string.s_mr)
            binding.subtitleText.setTextColor(QuoteUtils.getContextColor(context, R.color.color_zhang))
        } else {
            binding.subtitleText.text = QuoteUtils.getStringRes(context, R.string.s_mc1)
            binding.subtitleText.setTextColor(QuoteUtils.getContextColor(context, R.color.color_die))
        }


    }
}
