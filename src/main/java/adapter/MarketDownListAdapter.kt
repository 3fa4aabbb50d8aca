/*
 * Binds MarketBean quotes into item_marketlist: name and symbol as rich text, a market tag, the
 * latest price fixed to the item's precision, and gain as a percentage. The sign of gain colors
 * the price and gain views together.
 */
package adapter

import android.widget.TextView

import bean.MarketBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import utils.QuoteUtils

class MarketDownListAdapter(markets: MutableList<MarketBean>?) :
    BaseQuickAdapter<MarketBean, BaseViewHolder>(R.layout.item_marketlist, markets) {
    override fun convert(holder: BaseViewHolder, item: MarketBean) {
        QuoteUtils.setRichText(holder.getView<TextView>(R.id.name), item.name)
        QuoteUtils.setRichText(holder.getView<TextView>(R.id.code), item.symbol)

        val zxj = holder.getView<TextView>(R.id.zxj)
        val zdf = holder.getView<TextView>(R.id.zdf)
        val tag = holder.getView<TextView>(R.id.tag)
        val market = item.market
        // The tag background depends on the market: US and HKEX each have their own, and any other
        // market uses radius_6mm_94.
        if (market =="US") {
            tag.setBackgroundResource(R.drawable.radius_6mm_006)
        } else if (market =="HKEX") {
            tag.setBackgroundResource(R.drawable.df_radius_6mm)
        } else {
            tag.setBackgroundResource(R.drawable.radius_6mm_94)
        }
        tag.setText(QuoteUtils.exchangeToCode(item.market))

        QuoteUtils.setRichText(zxj, QuoteUtils.formatFixedDigits(item.latestPrice,item.precision))

        // Unlike the branches below, the plusSign prefix is applied for every sign. A gain of
        // 0.015 becomes the prefix, then formatTwoDecimals(1.5), then "%".
        QuoteUtils.setRichText(zdf, QuoteUtils.plusSign(item.gain)+ QuoteUtils.formatTwoDecimals(item.gain * 100) + "%")

        // 判断涨跌
        if (item.gain > 0) {
            zxj.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
            zdf.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
        } else if (item.gain < 0) {
            zdf.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_die))
            zxj.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_die))
        } else {
            zdf.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
            zxj.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
        }
    }
}
