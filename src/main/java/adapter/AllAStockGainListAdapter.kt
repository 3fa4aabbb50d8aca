/*
 * Binds each market entry into a ranking row with market tag, code, name, percent change and
 * latest price. Colours follow the sign of gain, and LoadMoreModule adds paging support.
 */
package adapter

import android.widget.TextView

import bean.MarketBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import utils.QuoteUtils

import views.FakeBoldTextView

/**
 * 排行
 */
class AllAStockGainListAdapter(list:MutableList<MarketBean>?): BaseQuickAdapter<MarketBean, BaseViewHolder>(R.layout.item_allastockgainlist,list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MarketBean) {
        val name = holder.getView<FakeBoldTextView>(R.id.name)
        val tag = holder.getView<TextView>(R.id.tag)
        val zdf = holder.getView<FakeBoldTextView>(R.id.zdf)
        val zxj = holder.getView<FakeBoldTextView>(R.id.zxj)

        // The tag text is the exchange code, and its background is set by the when below.
        tag.text = QuoteUtils.exchangeToCode(item.market)
        holder.setText(R.id.code,item.symbol)
        // In the next lines gain is treated as a fraction and multiplied by 100 for display. For
        // example, 0.0123 becomes 1.23, prefixed by QuoteUtils.plusSign and followed by "%". The
        // latest price is shown with the item's own precision.
        name.text = item.name
        //涨跌幅
        zdf.text = "${QuoteUtils.plusSign(item.gain)}${QuoteUtils.formatTwoDecimals(item.gain * 100)}%"
        //最新价
        zxj.text = QuoteUtils.formatFixedDigits(item.latestPrice,item.precision)

        // "US" and "HKEX" have dedicated tag backgrounds, and any other market uses radius_6mm_94.
        when(item.market){
            "US" ->{
                tag.setBackgroundResource(R.drawable.radius_6mm_006)
            }
            "HKEX" ->{
                tag.setBackgroundResource(R.drawable.df_radius_6mm)
            }
            else -> {
                tag.setBackgroundResource(R.drawable.radius_6mm_94)
            }
        }
        // Price and change share one colour: color_zhang for gain above 0, color_die below 0, and
        // color_afb0 for exactly 0. color_afb0 also applies to NaN, which fails both comparisons.
        if (item.gain >0){
            //涨
            zxj.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_zhang))
            zdf.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_zhang))
        }else if (item.gain <0){
            zxj.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_die))
            zdf.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_die))
        }else{
            zxj.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_afb0))
            zdf.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.color_afb0))
        }
    }
}
