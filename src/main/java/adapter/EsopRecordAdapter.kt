/*
 * Binds each EsopRecordBean.ListBean into an item_esop_record row through its BoldTextBinding. It
 * also implements LoadMoreModule, which hooks the list into BaseQuickAdapter's load-more support
 * so more records can be paged in.
 */
package adapter

import android.annotation.SuppressLint
import app.binding.BoldTextBinding
import bean.EsopRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import utils.DateUtils
import utils.QuoteUtils

class EsopRecordAdapter(list: MutableList<EsopRecordBean.ListBean>?) : BaseQuickAdapter<EsopRecordBean.ListBean, BaseDataBindingHolder<BoldTextBinding>>(
    R.layout.item_esop_record,
    list
), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<BoldTextBinding>, item: EsopRecordBean.ListBean) {
        // dataBinding is nullable here, so a holder without a binding is left unchanged rather
        // than failing.
        holder.dataBinding?.apply {
            boldText.text = item.name
            labelText.text = QuoteUtils.exchangeToCode(item.market)
            QuoteUtils.setExchangeBackground(item.market,labelText)
            valueText.text = item.symbol
            footerText.text = "${QuoteUtils.formatGroupedTwoDecimals(item.exerciseValue.toDouble())}${item.currency}"
            extraText.text = QuoteUtils.formatAdaptive(item.exerciseNum.toDouble())
            // createTime is multiplied by 1000 before formatting, so a value of 1700000000 reaches
            // DateUtils.formatTime as 1700000000000.
            unitText.text = DateUtils.formatTime(item.createTime * 1000, "yyyy-MM-dd")
        }
    }
}
