/*
 * Binds nullable NewsBean.ListBean entries into item_zixun with load-more support. A non-null
 * entry fills title, author, time and a linked-security chip, and resets the backgrounds to
 * translate. The chip is shown only when securityType parses above zero, and tapping it opens
 * StockDetailsActivity for that security. A null entry instead gets placeholder backgrounds and
 * the loading drawable.
 */
package adapter

import activity.StockDetailsActivity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import bean.NewsBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import utils.DateUtils
import utils.QuoteUtils

class NewsAdapter(data: MutableList<NewsBean.ListBean?>) :
    BaseQuickAdapter<NewsBean.ListBean?, BaseViewHolder>(R.layout.item_zixun, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, bean: NewsBean.ListBean?) {
        val image = holder.getView<ImageView>(R.id.image)
        // This stays false only when bean is null, which is what selects the placeholder branch at
        // the end.
        var isLoadSuccess = false
        if (bean != null) {
            holder.setText(R.id.title, bean.title)
                .setText(R.id.name, bean.author + "\u30fb")
                .setText(R.id.time, DateUtils.formatDate("${bean.create_time}000".toLong(),"yyyy-MM-dd HH:mm"))
                .setText(
                    R.id.shuju,bean.name+"  "+ QuoteUtils.plusSign(bean.gain)+ QuoteUtils.formatTwoDecimals(bean.gain * 100) + "%"
                )
            // This runs after the chained setText, so the rich-text version is what the title
            // finally shows.
            QuoteUtils.setRichText(holder.getView<TextView>(R.id.title), bean.title)
            QuoteUtils.loadUrlRounded(image, bean.pic, 12)
            // A recycled holder may still carry the placeholder colors from a null row. Resetting
            // to translate clears them.
            holder.setBackgroundResource(R.id.title, R.color.translate)
                .setBackgroundResource(R.id.layout, R.color.translate)
            val linkView = holder.getView<TextView>(R.id.shuju)
            var securityType = 0
            // An empty or null securityType leaves 0, which hides the chip. A non-empty value goes
            // through toInt.
            if (!TextUtils.isEmpty(bean.securityType)) {
                securityType = bean.securityType.toInt()
            }
            if (securityType > 0) {
                linkView.setVisibility(View.VISIBLE)
                // The sign of gain picks matching text color and chip background: positive takes
                // color_zhang, negative takes color_die and zero takes color_afb0.
                if (bean.gain > 0) {
                    holder.setTextColor(
                        R.id.shuju,
                        QuoteUtils.resolveAttrValue(context, R.color.color_zhang)
                    )
                    holder.setBackgroundResource(R.id.shuju, R.drawable.bg_1ade_radius_9mm)
                } else if (bean.gain < 0) {
                    holder.setBackgroundResource(R.id.shuju, R.drawable.bg_1a2e_radius_9mm)
                    holder.setTextColor(
                        R.id.shuju,
                        QuoteUtils.resolveAttrValue(context, R.color.color_die)
                    )
                } else {
                    holder.setBackgroundResource(R.id.shuju, R.drawable.bg_0819_radius_9mm)
                    holder.setTextColor(
                        R.id.shuju,
                        QuoteUtils.resolveAttrValue(context, R.color.color_afb0)
                    )
                }
                // Copies the parsed value into a val for the click lambda to capture.
                val SECURITY_TYPE = securityType
                // The extras "symbol", "market" and "securityType" are the keys
                // StockDetailsActivity is started with.
                holder.getView<View>(R.id.shuju)
                    .setOnClickListener { v: View? ->
                        val intent = Intent(context, StockDetailsActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("symbol", bean.symbol)
                        bundle.putString("market", bean.market)
                        bundle.putInt("securityType", SECURITY_TYPE)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
            } else {
                linkView.setVisibility(View.GONE)
            }
            isLoadSuccess = true
        }
        // Placeholder state: title, layout and chip share color_1a88, and the image shows the
        // loading drawable with radius 12.
        if (!isLoadSuccess) {
            holder.setBackgroundResource(R.id.title, R.color.color_1a88)
                .setBackgroundResource(R.id.layout, R.color.color_1a88)
                .setBackgroundResource(R.id.shuju, R.color.color_1a88)
            QuoteUtils.loadRoundedImageRes(context, image,R.drawable.loading,12)
        }
    }
}
