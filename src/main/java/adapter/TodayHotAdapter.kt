/*
 * Binds one hot-stock card per row. The list accepts null entries: a null bean only puts the
 * loading drawable on the card background. A non-null bean fills name, price and percentage gain.
 * The sign of the gain chooses the card background and the text colour for both gain and price,
 * and the market chooses the badge background.
 */
package adapter

import android.widget.RelativeLayout
import android.widget.TextView
import bean.MarkHotStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import views.FakeBoldTextView
import utils.QuoteUtils





class TodayHotAdapter(list: MutableList<MarkHotStockBean?>?) :
    BaseQuickAdapter<MarkHotStockBean?, BaseViewHolder>(R.layout.item_faxianhead, list) {

    override fun convert(helper: BaseViewHolder, bean1: MarkHotStockBean?) {

        // The background view is looked up before the null check because both branches change it.
        val bg:RelativeLayout= helper.getView(R.id.bg)

        if (bean1 != null) {
            val name:FakeBoldTextView= helper.getView(R.id.name)
            val gain:FakeBoldTextView= helper.getView(R.id.gain)
            val price:FakeBoldTextView= helper.getView(R.id.price)
            name.text = bean1.name
            price.text = QuoteUtils.formatFixedDigits(bean1.latestPrice, bean1.precision)
            // gain is a fraction: it is multiplied by 100, formatted to two decimals and given
            // "%". For example, 0.0123 becomes 1.23 plus "%", preceded by the QuoteUtils.plusSign
            // prefix.
            gain.text = QuoteUtils.plusSign(bean1.gain) + QuoteUtils.formatTwoDecimals(bean1.gain*100)+ "%"
            when{
                // Positive uses bg_todayhot_up and color_zhang, negative uses bg_todayhot_down and
                // color_die. Exactly 0.0 falls to the level background and color_afb0.
                bean1.gain > 0 -> {
                    bg.setBackgroundResource(R.drawable.bg_todayhot_up)
                    gain.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
                    price.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
                }
                bean1.gain < 0 ->
                {
                    bg.setBackgroundResource(R.drawable.bg_todayhot_down)
                    gain.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_die))
                    price.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_die))

                }
                else -> {
                    bg.setBackgroundResource(R.drawable.bg_todayhot_level)
                    gain.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
                    price.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_afb0))

                }
            }
            val market:TextView = helper.getView(R.id.market)
            market.text = QuoteUtils.exchangeToCode(bean1.market)
            // Same three-way market split as the list adapters, but with the hot_9mm badge
            // drawables.
            when (bean1.market) {
                "HKEX"->market.setBackgroundResource(R.drawable.hot_9mm_df)
                "US"->market.setBackgroundResource(R.drawable.hot_9mm_006)
                else->market.setBackgroundResource(R.drawable.hot_9mm_94)
            }
        } else {
            // In this branch only the background changes; name, gain, price and market are not
            // written.
            bg.setBackgroundResource(R.drawable.loading)
        }
    }


}
