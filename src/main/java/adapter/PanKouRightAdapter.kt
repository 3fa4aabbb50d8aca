/*
 * Binds the other side of a depth list with the same rules as the left-side adapter: level number,
 * price and volume per row. setParams sets the precision, previous close and market read by every
 * bind, so it should be called before rows are bound; the defaults are 2, 0.0 and an empty string.
 * The full convert draws a row, and the first position gets the color_2E15 background. The payload
 * overload runs for the Int 200 and redraws price and volume. It flashes bg with a 200 ms fadeIn
 * that PanKouRightResetAlphaListener snaps back to alpha 0.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import bean.WDBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import data.ColorModeHelper
import utils.QuoteUtils

class PanKouRightAdapter(list: MutableList<WDBean.ItemBean>?) :
    BaseQuickAdapter<WDBean.ItemBean, BaseViewHolder>(R.layout.item_pankouright, list) {
    private var precision: Int = 2
    private var prevClose: Double = 0.00
    private var market: String = ""
    fun setParams(precision: Int, prevClose: Double, market: String) {
        this.precision = precision
        this.prevClose = prevClose
        this.market = market
    }

    companion object

    //闪动显示
    private fun fadeIn(b: View) {
        // Rises to alpha 1 over 200 ms. The listener then drops alpha straight to 0, so the flash
        // ends abruptly.
        ViewCompat.animate(b).setDuration(200).setInterpolator(LinearInterpolator())
            .alpha(1f).setListener(PanKouRightResetAlphaListener(b)).withLayer().start()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WDBean.ItemBean) {

        val tv1 = holder.getView<TextView>(R.id.tv1)
        val tv2 = holder.getView<TextView>(R.id.tv2)
        val tv3 = holder.getView<TextView>(R.id.tv3)
        val tvUs = holder.getView<TextView>(R.id.tv_us)
        // For "US", tv_us replaces tv1, so depthNo is written to tv1 but not shown.
        if ("US" == market) {
            tv1.visibility = View.GONE
            tvUs.visibility = View.VISIBLE
        } else {
            tv1.visibility = View.VISIBLE
            tvUs.visibility = View.GONE
        }
        tv1.setText("" + item.depthNo)
        tv2.setText(QuoteUtils.formatFixedDigits(item.price, this.precision))
        tv3.setText(QuoteUtils.formatAbbrevAmountEn(context, item.vol))

        // A zero price or volume shows "-" and replaces the text written just above.
        if (item.price == 0.0) {
            tv2.setText("-")
        } else {
            tv2.setText(QuoteUtils.formatFixedDigits(item.price, this.precision))
        }

        if (item.vol == 0.0) {
            tv3.setText("-")
        } else {
            tv3.setText(QuoteUtils.formatAbbrevAmountEn(context, item.vol))
        }


        // Price is compared with prevClose. With prevClose 5.00, a price of 5.10 gets color_zhang,
        // 4.90 gets color_die, and 5.00 gets color_afb0. A zero price shows "-" yet still takes
        // color_die against 5.00.
        if (item.price > this.prevClose) {//涨
            tv2.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
        } else if (item.price < this.prevClose) {//跌
            tv2.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_die))
        } else {
            tv2.setTextColor(QuoteUtils.colorOf(R.color.color_afb0))
        }


        // Position 0 alone gets color_2E15. Other rows are reset to translate so the highlight
        // does not follow a recycled view.
        if (holder.layoutPosition == 0) {
            holder.itemView.setBackgroundColor(QuoteUtils.resolveAttrValue(context, R.color.color_2E15))
        } else {
            holder.itemView.setBackgroundColor(context.getColor(R.color.translate))
        }
    }


    /**
     * Partial rebind for the Int 200 payload only. The level number, tv_us visibility and row
     * background are left from the full bind.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: WDBean.ItemBean,
        payloads: List<Any>
    ) {


        val bg = holder.getView<View>(R.id.bg)
        val tv2 = holder.getView<TextView>(R.id.tv2)
        val tv3 = holder.getView<TextView>(R.id.tv3)

        payloads.forEach {
            if (it is Int && it == 200) {


                //具备特征的闪出
                if (ColorModeHelper.getUpDown() == 0) {
                    // When getUpDown returns 0, is_duo gets btn_0a_ac and is_di gets btn_0a_0f;
                    // any other value swaps them. With neither flag set, bg keeps its previous
                    // drawable.
                    if (item.is_duo) {
                        bg.setBackgroundResource(R.drawable.btn_0a_ac)
                    } else if (item.is_di) {
                        bg.setBackgroundResource(R.drawable.btn_0a_0f)
                    }
                } else {
                    if (item.is_duo) {
                        bg.setBackgroundResource(R.drawable.btn_0a_0f)
                    } else if (item.is_di) {
                        bg.setBackgroundResource(R.drawable.btn_0a_ac)
                    }
                }

                // is_bh starts a flash; otherwise bg is hidden immediately.
                if (item.is_bh) {
                    fadeIn(bg)
                } else {
                    bg.alpha = 0f
                }


                if (item.price == 0.0) {
                    tv2.setText("-")
                } else {
                    tv2.setText(QuoteUtils.formatFixedDigits(item.price, this.precision))
                }

                if (item.vol == 0.0) {
                    tv3.setText("-")
                } else {
                    tv3.setText(QuoteUtils.formatAbbrevAmountEn(context, item.vol))
                }

                if (item.price > this.prevClose) {//涨
                    tv2.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
                } else if (item.price < this.prevClose) {//跌
                    tv2.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_die))
                } else {
                    tv2.setTextColor(QuoteUtils.colorOf(R.color.color_afb0))
                }


            }
        }
    }
}
