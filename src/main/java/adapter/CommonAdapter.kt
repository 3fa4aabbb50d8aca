/*
 * Binds market quote rows whose right-hand columns sit in a horizontally scrollable layout that
 * has to stay aligned across rows. The caller sets the shared offset through setScrollX and can
 * move every bound row through scrolledLayouts. convert applies the current offset to each row as
 * it is bound, so newly shown rows line up with rows already on screen. Each row also shows
 * formatted price, change, volume, amount, turnover and market value, with colors set by the sign
 * of gain. A market tag's background depends on the market code.
 */
package adapter

import android.view.View
import android.widget.LinearLayout
import bean.MarketBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import utils.QuoteUtils

class CommonAdapter(list: MutableList<MarketBean>?) :
    BaseQuickAdapter<MarketBean, BaseViewHolder>(R.layout.item_zbzfb, list), LoadMoreModule {
    /**
     * Last horizontal offset set by the caller; convert applies it to each row so that rows bound
     * later start at the same position as the others.
     */
    private var scrollX: Int = 0
    /**
     * Holds every movable layout that has been bound so the caller can scroll them all together.
     * Each view is added once on its first bind and never removed, so recycled views are not repeated.
     */
    val scrolledLayouts: ArrayList<View?> = ArrayList<View?>()

    fun setScrollX(scrollX: Int) {
        this.scrollX = scrollX
    }

    override fun convert(holder: BaseViewHolder, item: MarketBean) {//处理底部滑动
        val moveLayout: LinearLayout = holder.getView(R.id.id_move_layout)
        // Only the horizontal position is synced; the vertical offset is always set to 0.
        moveLayout.scrollTo(this.scrollX, 0)
        if (!scrolledLayouts.contains(moveLayout)) {
            scrolledLayouts.add(moveLayout)
        }
        holder.setText(R.id.stocktype, QuoteUtils.exchangeToCode(item.market))
        QuoteUtils.setRichText(
            holder.getView(R.id.zuixinjia),
            QuoteUtils.formatFixedDigits(item.latestPrice, item.precision)
        )
        // gain is scaled by 100 before formatting, so a gain of 0.0123 passes 1.23 to
        // formatTwoDecimals before "%" is appended; plusSign takes the sign from the unscaled
        // gain.
        QuoteUtils.setRichText(
            holder.getView(R.id.zhangdiefu),
            QuoteUtils.plusSign(item.gain) + QuoteUtils.formatTwoDecimals(item.gain * 100)+"%"
        )
        QuoteUtils.setRichText(
            holder.getView(R.id.zhangdie),
            QuoteUtils.plusSign(item.chg) + QuoteUtils.formatFixedDigits(item.chg, item.precision)
        )
        QuoteUtils.setRichText(holder.getView(R.id.name), item.name)
        QuoteUtils.setRichText(holder.getView(R.id.code), item.symbol)
        // Volume, amount and market value all go through formatAbbrevAmountEn with the adapter's
        // context.
        QuoteUtils.setRichText(
            holder.getView(R.id.chengjiaoliang), QuoteUtils.formatAbbrevAmountEn(
                this.context,
                item.volume
            )
        )
        QuoteUtils.setRichText(
            holder.getView(R.id.chengjiaoe), QuoteUtils.formatAbbrevAmountEn(
                this.context,
                item.amount
            )
        )
        // turnover gets the same ×100 scaling as gain, e.g. 0.045 becomes 4.5 followed by "%".
        QuoteUtils.setRichText(
            holder.getView(R.id.huanshoulv),
            QuoteUtils.formatTwoDecimals(item.turnover * 100) + "%"
        )
        QuoteUtils.setRichText(
            holder.getView(R.id.zongshizhi), QuoteUtils.formatAbbrevAmountEn(
                this.context,
                item.marketValue
            )
        )
        // Color follows the sign of gain, not chg, and is applied to the latest price, change and
        // percent columns together: positive gives color_zhang, negative gives color_die, and zero
        // gives color_afb0.
        if (item.gain > 0) {
            holder.setTextColor(
                R.id.zuixinjia,
                QuoteUtils.resolveAttrValue(this.context, R.color.color_zhang)
            )
            holder.setTextColor(
                R.id.zhangdiefu,
                QuoteUtils.resolveAttrValue(this.context, R.color.color_zhang)
            )
            holder.setTextColor(
                R.id.zhangdie,
                QuoteUtils.resolveAttrValue(this.context, R.color.color_zhang)
            )
        } else if (item.gain < 0) {
            holder.setTextColor(
                R.id.zuixinjia,
                QuoteUtils.resolveAttrValue(this.context, R.color.color_die)
            )
            holder.setTextColor(
                R.id.zhangdiefu,
                QuoteUtils.resolveAttrValue(this.context, R.color.color_die)
            )
            holder.setTextColor(
                R.id.zhangdie,
                QuoteUtils.resolveAttrValue(this.context, R.color.color_die)
            )
        } else {
            holder.setTextColor(R.id.zuixinjia, QuoteUtils.colorOf(R.color.color_afb0))
            holder.setTextColor(R.id.zhangdiefu, QuoteUtils.colorOf(R.color.color_afb0))
            holder.setTextColor(R.id.zhangdie, QuoteUtils.colorOf(R.color.color_afb0))
        }


        // HKEX and US each have their own tag drawable, and every other market code falls through
        // to radius_6mm_94.
        if (item.market == "HKEX") {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.df_radius_6mm)
        } else if (item.market == "US") {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_006)
        } else {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_94)
        }
    }
}
