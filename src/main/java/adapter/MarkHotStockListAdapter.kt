/*
 * Binds nullable MarkHotStockBean entries into item_markhotstock with load-more support. A
 * non-null entry gets its title, description, name and a price fixed to its own precision, plus a
 * market tag whose background depends on HKEX, US or other. The sign of gain then sets one color
 * for both price and gain, and decides whether the gain text gets a plusSign prefix.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.TextView

import bean.MarkHotStockBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import utils.QuoteUtils

class MarkHotStockListAdapter(list: MutableList<MarkHotStockBean?>?) :
    BaseQuickAdapter<MarkHotStockBean?, BaseViewHolder>(R.layout.item_markhotstock, list),
    LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, bean: MarkHotStockBean?) {
        // A null entry skips all binding for that row.
        if (bean != null) {
            holder.setText(R.id.title, bean.title)
                .setText(R.id.desc, bean.desc)
            QuoteUtils.setRichText(holder.getView<TextView>(R.id.name), bean.name)
            // latestPrice is formatted with the number of digits in bean.precision, so different
            // rows can show different decimal places.
            QuoteUtils.setRichText(holder.getView<TextView>(R.id.price), QuoteUtils.formatFixedDigits(bean.latestPrice,bean.precision))
            val type = holder.getView<TextView>(R.id.type)
            type.setText(QuoteUtils.exchangeToCode(bean.market))
            val market = bean.market
            if (market == "HKEX") {
                type.setBackgroundResource(R.drawable.df_radius_6mm)
            } else if (market == "US") {
                type.setBackgroundResource(R.drawable.radius_6mm_006)
            } else {
                type.setBackgroundResource(R.drawable.radius_6mm_94)
            }
            val gainView = holder.getView<TextView>(R.id.gain)
            // gain is a fraction: 0.0215 shows as the plusSign prefix, then
            // formatTwoDecimals(2.15), then "%". Here gainView and getView(R.id.gain) are the same
            // TextView, so the chained call only colors it.
            if (bean.gain > 0) {
                holder.setTextColor(R.id.price,
                    QuoteUtils.resolveAttrValue(
                        context,
                        R.color.color_zhang
                    )
                )
                    .getView<TextView>(R.id.gain)
                    .setTextColor(
                        QuoteUtils.resolveAttrValue(
                            context,
                            R.color.color_zhang
                        )
                    )
                gainView.setText(QuoteUtils.plusSign(bean.gain)+ QuoteUtils.formatTwoDecimals(bean.gain * 100) + "%")
            } else if (bean.gain < 0) {
                holder.setTextColor(R.id.price,
                    QuoteUtils.resolveAttrValue(
                        context,
                        R.color.color_die
                    )
                )
                    .getView<TextView>(R.id.gain)
                    .setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_die))
                gainView.setText(QuoteUtils.formatTwoDecimals(bean.gain * 100) + "%")
            } else {
                holder.setTextColor(R.id.price,
                    QuoteUtils.resolveAttrValue(
                        context,
                        R.color.color_afb0
                    )
                )
                    .getView<TextView>(R.id.gain)
                    .setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
                gainView.setText(QuoteUtils.formatTwoDecimals(bean.gain * 100) + "%")
            }
        }
    }

}
