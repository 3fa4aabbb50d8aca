/*
 * Binds hot-stock search results: the market tag text from exchangeToCode, plus name and symbol. A
 * null bean skips binding entirely, so a recycled row keeps its previous content. The tag
 * background is df_radius_6mm for "HKEX", radius_6mm_006 for "US", and radius_6mm_94 for any other
 * market.
 */
package adapter

import android.widget.TextView
import bean.MarkHotStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import utils.QuoteUtils

class SearchHotStockAdapter(list: MutableList<MarkHotStockBean?>?) :
    BaseQuickAdapter<MarkHotStockBean?, BaseViewHolder>(R.layout.item_searchhotstock, list) {

    override fun convert(holder: BaseViewHolder, bean: MarkHotStockBean?) {
        if (bean != null) {
            holder.setText(R.id.type, QuoteUtils.exchangeToCode(bean.market))
            QuoteUtils.setRichText(holder.getView<TextView>(R.id.name), bean.name)
            QuoteUtils.setRichText(holder.getView<TextView>(R.id.code), bean.symbol)

            if (bean.market == "HKEX") {
                holder!!.setBackgroundResource(R.id.type, R.drawable.df_radius_6mm)
            } else if (bean.market == "US") {
                holder!!.setBackgroundResource(R.id.type, R.drawable.radius_6mm_006)
            } else {
                holder!!.setBackgroundResource(R.id.type, R.drawable.radius_6mm_94)
            }
        }
    }
}
