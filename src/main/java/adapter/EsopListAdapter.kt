/*
 * Lists the allowed share entries, showing the name, the market code with its background, and the
 * symbol for each one. It also shows an amount line that is the same on every row, because it
 * comes from the adapter's amount and currency fields rather than from the item.
 */
package adapter

import android.annotation.SuppressLint
import bean.EsopAssetsInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.PriceInfoBinding
import utils.QuoteUtils

/**
 * 员工持股所有标的列表
 */
class EsopListAdapter(list: MutableList<EsopAssetsInfoBean.AllowShareListBean>?) :
    BaseQuickAdapter<EsopAssetsInfoBean.AllowShareListBean, BaseDataBindingHolder<PriceInfoBinding>>(
        R.layout.item_esop_list,
        list
    ) {

    var amount: String = "0"

    /**
     * Appended directly after the formatted amount with no space, e.g. the s_je caption, ": ", the
     * grouped amount, then HKD.
     */
    var currency: String = "HKD"

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<PriceInfoBinding>,
        item: EsopAssetsInfoBean.AllowShareListBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.titleText.text = item.name
            binding.nameText.text = QuoteUtils.exchangeToCode(item.market)
            QuoteUtils.setExchangeBackground(item.market, binding.nameText)
            binding.dateText.text = item.symbol
            binding.codeText.text =
                QuoteUtils.getStringRes(context, R.string.s_je) + ": " + QuoteUtils.formatGroupedTwoDecimals(
                    amount.toDouble()
                ) + this.currency
        }
    }
}
