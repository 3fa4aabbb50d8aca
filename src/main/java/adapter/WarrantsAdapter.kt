/*
 * Binds warrant quote rows whose data columns sit in a horizontally scrollable layout. Every such
 * layout is remembered, together with one shared scroll offset. Outside code reads getScrollViews
 * to scroll all remembered rows together and calls setScrollX so rows bound later start at the
 * same offset. Each row also shows the market badge, prices, change and percent change colored by
 * the sign of gain, and text fields that fall back to "--" when empty.
 */
package adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import bean.WarrantsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import utils.QuoteUtils

class WarrantsAdapter(list: MutableList<WarrantsBean>?) :
    BaseQuickAdapter<WarrantsBean, BaseViewHolder>(R.layout.item_warrants, list),
    LoadMoreModule {
    /**
     * Holds every distinct row layout ever bound, for the adapter's lifetime. Recycled views are
     * not added twice.
     */
    private val scrollViews = ArrayList<View>()
    /**
     * Applies only to rows bound after setScrollX. Rows already on screen must be scrolled through
     * getScrollViews.
     */
    private var scrollX = 0


    override fun convert(holder: BaseViewHolder, item: WarrantsBean) {
        val scrollLayout = holder.getView<LinearLayout>(R.id.id_move_layout)
        // Recycled views keep their old scroll position, so each bind resets it to the shared
        // offset.
        scrollLayout.scrollTo(scrollX, 0)
        if (!scrollViews.contains(scrollLayout)) scrollViews.add(scrollLayout)
        holder.setText(R.id.stocktype, QuoteUtils.exchangeToCode(item.market))
        QuoteUtils.setRichText(holder.getView(R.id.zuixinjia), item.latestPrice)

        // gain is a fraction scaled by 100 for display, e.g. 0.0123 becomes 1.23, prefixed by
        // plusSign and suffixed with "%".
        val zhangdiefu = QuoteUtils.plusSign(item.gain) + QuoteUtils.formatTwoDecimals((item.gain * 100)) + "%"
        QuoteUtils.setRichText(holder.getView(R.id.zhangdiefu), zhangdiefu)
        val zhangdie = QuoteUtils.plusSign(item.chg.toDouble()) + item.chg
        QuoteUtils.setRichText(holder.getView(R.id.zhangdie), zhangdie)
        QuoteUtils.setRichText(holder.getView(R.id.name), item.name)
        QuoteUtils.setRichText(holder.getView(R.id.code), item.symbol)

        val volume = if (TextUtils.isEmpty(item.volume)) "--" else QuoteUtils.formatAbbrevAmountEn(context, item.volume.toDouble())
        QuoteUtils.setRichText(holder.getView(R.id.chengjiaoliang), volume)
        val amount = if (TextUtils.isEmpty(item.amount)) "--" else QuoteUtils.formatAbbrevAmountEn(context, item.amount.toDouble())
        QuoteUtils.setRichText(holder.getView(R.id.chengjiaoe), amount)
        val exercisePrice = if (TextUtils.isEmpty(item.exercisePrice)) "--" else item.exercisePrice
        QuoteUtils.setRichText(holder.getView(R.id.xingshijia), exercisePrice)
        val strikePrice2 = if (TextUtils.isEmpty(item.strikePrice2)) "--" else item.strikePrice2
        QuoteUtils.setRichText(holder.getView(R.id.shangxianjia), strikePrice2)
        val strikePrice1 = if (TextUtils.isEmpty(item.strikePrice1)) "--" else item.strikePrice1
        QuoteUtils.setRichText(holder.getView(R.id.xiaxianjia), strikePrice1)
        val callPrice = if (TextUtils.isEmpty(item.callPrice)) "--" else item.callPrice
        QuoteUtils.setRichText(holder.getView(R.id.shouhuijia), callPrice)
        val maturityDate = if (!TextUtils.isEmpty(item.maturityDate)) item.maturityDate else "--"
        QuoteUtils.setRichText(holder.getView(R.id.daoqiri), maturityDate)

        // Only gain decides the color of price, change and percent. A gain of exactly zero uses
        // the neutral color_afb0 through colorOf instead of resolveAttrValue.
        if (item.gain > 0) {
            holder.setTextColor(R.id.zuixinjia, QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
            holder.setTextColor(R.id.zhangdiefu, QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
            holder.setTextColor(R.id.zhangdie, QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
        } else if (item.gain < 0) {
            holder.setTextColor(R.id.zuixinjia, QuoteUtils.resolveAttrValue(context, R.color.color_die))
            holder.setTextColor(R.id.zhangdiefu, QuoteUtils.resolveAttrValue(context, R.color.color_die))
            holder.setTextColor(R.id.zhangdie, QuoteUtils.resolveAttrValue(context, R.color.color_die))
        } else {
            holder.setTextColor(R.id.zuixinjia, QuoteUtils.colorOf(R.color.color_afb0))
            holder.setTextColor(R.id.zhangdiefu, QuoteUtils.colorOf(R.color.color_afb0))
            holder.setTextColor(R.id.zhangdie, QuoteUtils.colorOf(R.color.color_afb0))
        }
        val market = item.market
        // Market codes are compared exactly. "HKEX" and "US" get their own badge backgrounds, and
        // any other value gets the default.
        if (market == "HKEX") {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.df_radius_6mm)
        } else if (market == "US") {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_006)
        } else {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_94)
        }
    }

    fun getScrollViews(): ArrayList<View> {
        return scrollViews
    }

    fun setScrollX(currentScrollX: Int) {
        scrollX = currentScrollX
    }
}
