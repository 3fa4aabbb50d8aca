/*
 * Binds watchlist rows: name, symbol, market tag, latest price, percentage change and, for "US"
 * rows, a bidding price and gain block. The full convert draws the whole row once. The payload
 * overload redraws only the price, the change, the bidding block and a highlight view "bg", and
 * only for payload entries equal to the Int 200. The highlight is flashed by fadeIn and fadeOut:
 * fadeIn raises alpha to 1, then on end starts fadeOut, which lowers it to 0 and uses
 * OptionalListResetAlphaListener to pin alpha at 0. Colours follow the sign of gain in both bind
 * paths.
 */
package adapter

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import bean.OptionalListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import data.ColorModeHelper
import utils.QuoteUtils

/**
 * 功能 :自选列表
 */
class OptionalListAdapter(list: MutableList<OptionalListBean.ListBean>?) :
    BaseQuickAdapter<OptionalListBean.ListBean, BaseViewHolder>(R.layout.item_optionallist, list) {

    companion object

    //闪动显示
    private fun fadeIn(b: View) {
        // Flashes b with a 500 ms linear rise to alpha 1. When the rise finishes, fadeOut starts,
        // so a whole flash takes about one second. The caller sets alpha to 0 first so the rise
        // starts from invisible.
        ViewCompat.animate(b).setDuration(500).setInterpolator(LinearInterpolator())
            .alpha(1f).setListener(object : ViewPropertyAnimatorListener {
                // 动画开始时调用
                override fun onAnimationStart(view: View) {
                }

                // 动画执行过程中取消了动画时调用
                override fun onAnimationCancel(view: View) {
                    // A cancelled rise puts the view back at alpha 0 instead of leaving it partly
                    // visible.
                    b.setAlpha(0f)
                }

                // 动画结束时调用
                override fun onAnimationEnd(view: View) {

                    // Chains the fall so the highlight clears itself after peaking, with no
                    // further call from the binder.
                    fadeOut(b)
                }
            }).withLayer().start()
    }

    private fun fadeOut(b: View) {
        // 500 ms linear fall to alpha 0. The reset listener forces alpha 0 on end or cancel, so an
        // interrupted fall does not leave the highlight half shown.
        ViewCompat.animate(b).setDuration(500).setInterpolator(LinearInterpolator())
            .alpha(0f).setListener(OptionalListResetAlphaListener(b)).withLayer().start()
    }

    /**
     * Full bind for one row. Each colour branch below sets both text colour and background, so a
     * recycled row does not keep the previous stock's colours.
     */
    override fun convert(holder: BaseViewHolder, item: OptionalListBean.ListBean) {
        QuoteUtils.setRichText(holder.getView<TextView>(R.id.name), item.name)
        QuoteUtils.setRichText(holder.getView<TextView>(R.id.code), item.symbol)

        val zxj = holder.getView<TextView>(R.id.zxj)
        val zdf = holder.getView<TextView>(R.id.zdf)
        val tag = holder.getView<TextView>(R.id.tag)
        val pqphTv = holder.getView<TextView>(R.id.pqph_tv)
        tag.setText(QuoteUtils.exchangeToCode(item.market))
        QuoteUtils.setRichText(zxj, QuoteUtils.formatFixedDigits(item.latestPrice, item.precision))
        // The change is shown as a percentage: gain 0.0123 becomes plusSign(0.0123), then
        // formatTwoDecimals(1.23), then "%".
        QuoteUtils.setRichText(zdf, QuoteUtils.plusSign(item.gain) + QuoteUtils.formatTwoDecimals((item.gain * 100)) + "%")

        // The sign of gain picks the style. Above 0 gives color_zhang with bg_zhang_7mm, below 0
        // gives color_die with bg_die_7mm, and exactly 0 gives the afb0 pair.
        if (item.gain > 0) {//涨
            zxj.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
            zdf.setBackgroundResource(R.drawable.bg_zhang_7mm)
        } else if (item.gain < 0) {//跌
            zdf.setBackgroundResource(R.drawable.bg_die_7mm)
            zxj.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_die))
        } else {
            zdf.setBackgroundResource(R.drawable.bg_afb0_7mm)
            zxj.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
        }

        // Each badge is hidden with the negated flag, so it shows only when its flag is true; for
        // example, gptixing is gone when isWarning is false.
        holder.setGone(R.id.gptixing, !item.isWarning)
        holder.setGone(R.id.rzrq, !item.isSupportShort)
        holder.setGone(R.id.rong, !item.isSupportFinance)

        // Only "US" rows can show the pqph block. Every other market hides both pqph_layout and
        // pqph_price, which clears rows recycled from a US stock. The market also picks the tag
        // background here.
        if (item.market == "US") {//美股   竞价阶段
            // marketStatus 2 hides the block. Any other status shows it unless biddingAmount is
            // exactly 0.0. Status 1 labels it s_pq, and any other non-2 status labels it s_ph.
            if (item.marketStatus != 2) {

                if (item.biddingAmount == 0.0) {
                    holder.setGone(R.id.pqph_layout, true)
                    holder.setGone(R.id.pqph_price, true)
                } else {
                    QuoteUtils.setRichText(holder.getView<TextView>(R.id.pqph_price), QuoteUtils.formatFixedDigits(item.biddingPrice, item.precision))
                    QuoteUtils.setRichText(holder.getView<TextView>(R.id.pqph_gain), QuoteUtils.plusSign(item.biddingGain) + QuoteUtils.formatTwoDecimals((item.biddingGain * 100)) + "%")
                    holder.setGone(R.id.pqph_layout, false)
                    holder.setGone(R.id.pqph_price, false)
                    if (item.marketStatus == 1) {
                        pqphTv.setText(QuoteUtils.getStringRes(context, R.string.s_pq))
                    } else {
                        pqphTv.setText(QuoteUtils.getStringRes(context, R.string.s_ph))
                    }
                }
            } else {
                holder.setGone(R.id.pqph_layout, true)
                holder.setGone(R.id.pqph_price, true)
            }
            tag.setBackgroundResource(R.drawable.radius_6mm_006)
        } else if (item.market == "HKEX") {
            holder.setGone(R.id.pqph_layout, true)
            holder.setGone(R.id.pqph_price, true)
            tag.setBackgroundResource(R.drawable.df_radius_6mm)
        } else {
            holder.setGone(R.id.pqph_layout, true)
            holder.setGone(R.id.pqph_price, true)
            tag.setBackgroundResource(R.drawable.radius_6mm_94)
        }
    }


    /**
     * Partial rebind. Only payload entries equal to the Int 200 act, and each such entry repeats
     * the whole update, so duplicates redo the work. Name, symbol, tag and badges stay as the full
     * bind set them. The pqph block is updated only for "US" rows, and other markets keep its
     * previous state.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: OptionalListBean.ListBean,
        payloads: List<Any>
    ) {
        payloads.forEach {
            if (it is Int && it == 200) {

                val zxj = holder.getView<TextView>(R.id.zxj)
                val zdf = holder.getView<TextView>(R.id.zdf)
                val pqphTv = holder.getView<TextView>(R.id.pqph_tv)
                if ("US" == item.market) {//美股   竞价阶段
                    if (item.marketStatus != 2) {
                        if (item.biddingAmount == 0.0) {
                            holder.setGone(R.id.pqph_layout, true)
                            holder.setGone(R.id.pqph_price, true)
                        } else {
                            holder.setGone(R.id.pqph_layout, false)
                            holder.setGone(R.id.pqph_price, false)
                            if (item.marketStatus == 1) {
                                pqphTv.setText(QuoteUtils.getStringRes(context, R.string.s_pq))
                            } else {
                                pqphTv.setText(QuoteUtils.getStringRes(context, R.string.s_ph))
                            }
                            holder.setText(R.id.pqph_price, QuoteUtils.formatFixedDigits(item.biddingPrice, item.precision))
                                .setText(R.id.pqph_gain, QuoteUtils.plusSign(item.biddingGain) + QuoteUtils.formatTwoDecimals((item.biddingGain * 100)) + "%")

                        }
                    } else {
                        holder.setGone(R.id.pqph_layout, true)
                        holder.setGone(R.id.pqph_price, true)
                    }
                }

                //具备特征的闪出
                if (ColorModeHelper.getUpDown() == 0) {
                    // When getUpDown returns 0, is_duo rows get btn_0a_ac and is_di rows get
                    // btn_0a_0f; any other value swaps the two drawables. If neither flag is set,
                    // bg keeps whatever background it had before.
                    if (item.is_duo) {
                        holder.setBackgroundResource(R.id.bg, R.drawable.btn_0a_ac)
                    } else if (item.is_di) {
                        holder.setBackgroundResource(R.id.bg, R.drawable.btn_0a_0f)
                    }
                } else {
                    if (item.is_duo) {
                        holder.setBackgroundResource(R.id.bg, R.drawable.btn_0a_0f)
                    } else if (item.is_di) {
                        holder.setBackgroundResource(R.id.bg, R.drawable.btn_0a_ac)
                    }
                }

                // bg is set to alpha 0 before fadeIn so each flash starts from invisible. Rows
                // without is_bh just have bg hidden.
                if (item.is_bh) {
                    holder.getView<View>(R.id.bg).alpha = 0f
                    fadeIn(holder.getView<View>(R.id.bg))
                } else {
                    holder.getView<View>(R.id.bg).alpha = 0f
                }

                // Price, change and colour repeat the full bind's rules, so the payload path alone
                // keeps them current between full binds.
                QuoteUtils.setRichText(zxj, QuoteUtils.formatFixedDigits(item.latestPrice, item.precision))
                QuoteUtils.setRichText(zdf, QuoteUtils.plusSign(item.gain) + QuoteUtils.formatTwoDecimals((item.gain * 100)) + "%")

                if (item.gain > 0) {//涨
                    zxj.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
                    zdf.setBackgroundResource(R.drawable.bg_zhang_7mm)
                } else if (item.gain < 0) {//跌
                    zdf.setBackgroundResource(R.drawable.bg_die_7mm)
                    zxj.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_die))
                } else {
                    zdf.setBackgroundResource(R.drawable.bg_afb0_7mm)
                    zxj.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
                }

            }
        }
    }
}
