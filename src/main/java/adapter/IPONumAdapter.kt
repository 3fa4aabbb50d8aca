/*
 * Binds price gear entries into item_iponum rows. The left text is the grouped quantity followed
 * by the s_g unit, and the right text is the price with two grouped decimals, in parentheses with
 * an HKD suffix.
 */
package adapter

import bean.PriceGearBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.PairInfoBinding
import utils.QuoteUtils

class IPONumAdapter(data: MutableList<PriceGearBean>) : BaseQuickAdapter<PriceGearBean,BaseDataBindingHolder<PairInfoBinding>>(R.layout.item_iponum,data){

    override fun convert(holder: BaseDataBindingHolder<PairInfoBinding>, item: PriceGearBean) {
        // The !! throws if the row has no data binding, so item_iponum must inflate as a
        // PairInfoBinding layout.
        holder.dataBinding!!.apply {
            leftText.text = "${QuoteUtils.formatGroupedInteger(item.num)}${QuoteUtils.getStringRes(context,R.string.s_g)}"
            rightText.text = "(${QuoteUtils.formatGroupedTwoDecimals(item.price)}HKD)"
        }
    }
}
