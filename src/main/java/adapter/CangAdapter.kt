/*
 * Shows a position-fraction label for each TradeNumBean row: types 1, 2 and 3 map to the fixed
 * texts 1/4, 1/3 and 1/2, and any other type shows the s_qc1 string resource.
 */
package adapter

import bean.TradeNumBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import utils.QuoteUtils

class CangAdapter(list: MutableList<TradeNumBean>?) :
    BaseQuickAdapter<TradeNumBean, BaseViewHolder>(R.layout.item_cang, list) {
    override fun convert(holder: BaseViewHolder, item: TradeNumBean) {
        when (item.type) {
            1 -> holder.setText(R.id.value, "1/4")
            2 -> holder.setText(R.id.value, "1/3")
            3 -> holder.setText(R.id.value, "1/2")
            else -> holder.setText(R.id.value, QuoteUtils.getStringRes(context, R.string.s_qc1))
        }
    }
}
