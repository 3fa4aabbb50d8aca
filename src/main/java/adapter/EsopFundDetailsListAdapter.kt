/*
 * Binds paged record rows in one of two presentations selected by mode. Mode 1 shows changeAmount,
 * assetBalance and freezeBalance with two grouped decimals, each followed directly by the item's
 * currency. Any other mode shows changeNum, exercisedNum and unexercisedNum in abbreviated form
 * with the s_g suffix, and its record label also carries the symbol and market code. Both
 * presentations format createTime the same way, to the second.
 */
package adapter

import android.annotation.SuppressLint
import bean.EsopRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.QuoteBinding4
import utils.DateUtils
import utils.QuoteUtils

class EsopFundDetailsListAdapter(list: MutableList<EsopRecordBean.ListBean>?) :
    BaseQuickAdapter<EsopRecordBean.ListBean, BaseDataBindingHolder<QuoteBinding4>>(
        R.layout.item_esop_fund_details_list, list
    ), LoadMoreModule {
    /**
     * Defaults to 1, and any value other than 1 selects the count-based branch; it is read each
     * time a row is bound.
     */
    var mode: Int = 1

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<QuoteBinding4>,
        item: EsopRecordBean.ListBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            if (this.mode == 1) {
                // recordType 1 uses s_jcxs and 2 uses s_zcxq in this mode; in the other mode, 2
                // uses s_gbxq instead and both add "(symbol.code)".
                when (item.recordType) {
                    1 -> binding.boldSubtitle.text = QuoteUtils.getStringRes(context, R.string.s_jcxs)
                    2 -> binding.boldSubtitle.text = QuoteUtils.getStringRes(context, R.string.s_zcxq)
                }
                // createTime is multiplied by 1000 before formatting, e.g. 1700000000 becomes
                // 1700000000000.
                binding.textThree.text =
                    DateUtils.formatDate(item.createTime * 1000, "yyyy-MM-dd HH:mm:ss")
                // The sign prefix is computed from a Float conversion of changeAmount and the
                // digits from a Double conversion, and the currency follows with no space.
                binding.boldTitle.text = QuoteUtils.plusSignFloat(item.changeAmount.toFloat()) + QuoteUtils.formatGroupedTwoDecimals(
                    item.changeAmount.toDouble()
                ) + item.currency
                binding.textTwo.text = QuoteUtils.getStringRes(context, R.string.s_kxq) + ": " + QuoteUtils.formatGroupedTwoDecimals(
                    item.assetBalance.toDouble()
                ) + item.currency
                binding.textOne.text = QuoteUtils.getStringRes(context, R.string.s_dxq) + ": " + QuoteUtils.formatGroupedTwoDecimals(
                    item.freezeBalance.toDouble()
                ) + item.currency
            } else {
                when (item.recordType) {
                    1 -> binding.boldSubtitle.text = QuoteUtils.getStringRes(context, R.string.s_jcxs) + "(" + item.symbol + "." + QuoteUtils.exchangeToCode(
                        item.market
                    ) + ")"
                    2 -> binding.boldSubtitle.text = QuoteUtils.getStringRes(context, R.string.s_gbxq) + "(" + item.symbol + "." + QuoteUtils.exchangeToCode(
                        item.market
                    ) + ")"
                }
                binding.textThree.text =
                    DateUtils.formatDate(item.createTime * 1000, "yyyy-MM-dd HH:mm:ss")
                // Here a space separates the abbreviated count from the s_g suffix, while the two
                // lines below append s_g directly.
                binding.boldTitle.text = QuoteUtils.plusSignFloat(item.changeNum.toFloat()) + QuoteUtils.formatAbbrevAmountEn(
                    context, item.changeNum.toDouble()
                ) + " " + QuoteUtils.getStringRes(context, R.string.s_g)

                binding.textTwo.text = QuoteUtils.getStringRes(context, R.string.s_kxq) + ": " + QuoteUtils.formatAbbrevAmountEn(
                    context, item.exercisedNum.toDouble()
                ) + QuoteUtils.getStringRes(context, R.string.s_g)
                binding.textOne.text = QuoteUtils.getStringRes(context, R.string.s_dxq) + ": " + QuoteUtils.formatAbbrevAmountEn(
                    context, item.unexercisedNum.toDouble()
                ) + QuoteUtils.getStringRes(context, R.string.s_g)
            }
        }
    }
}
