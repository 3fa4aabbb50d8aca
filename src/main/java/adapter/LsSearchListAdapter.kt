/*
 * Binds LsSearchBean search results: a market code tag, a rich-text name and symbol, and a tag
 * background chosen by market (HKEX, US or any other). The empty view is hidden only on the row
 * just before the footer position.
 */
package adapter

import android.widget.TextView

import bean.LsSearchBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import utils.QuoteUtils

class LsSearchListAdapter(list: MutableList<LsSearchBean>?) :
    BaseQuickAdapter<LsSearchBean, BaseViewHolder>(R.layout.item_lssearchlist, list) {
    override fun convert(holder: BaseViewHolder, item: LsSearchBean) {
        holder.setText(R.id.type, QuoteUtils.exchangeToCode(item.market))
        QuoteUtils.setRichText(holder.getView<TextView>(R.id.name), item.name)
        QuoteUtils.setRichText(holder.getView<TextView>(R.id.code), item.symbol)
        val market = item.market
        if (market=="HKEX") {
            holder.setBackgroundResource(R.id.type, R.drawable.df_radius_6mm)
        } else if (market=="US") {
            holder.setBackgroundResource(R.id.type, R.drawable.radius_6mm_006)
        } else {
            holder.setBackgroundResource(R.id.type, R.drawable.radius_6mm_94)
        }
        // With the footer at position 5, the row at layout position 4 hides R.id.empty and rows 0
        // to 3 show it.
        if (holder.getLayoutPosition() == footerViewPosition - 1) {
            holder.setGone(R.id.empty, true)
        } else {
            holder.setGone(R.id.empty, false)
        }
    }
}
