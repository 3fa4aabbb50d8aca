/*
 * Binds rows of ListedBean.ListBean into item_listed, each holding a horizontally scrollable move
 * layout that shares one offset with every other row. Each bind scrolls that layout to scrollX and
 * records it in views, so code outside the adapter can scroll all bound rows together. Text is set
 * in one chained holder call. The two price cells are then colored by comparing them with
 * maxPrice, the gain cell by its sign, and the market tag gets an HKEX-specific background.
 */
package adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import bean.ListedBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import utils.DateUtils
import utils.QuoteUtils

class ListedAdapter(list: MutableList<ListedBean.ListBean>?) :
    BaseQuickAdapter<ListedBean.ListBean, BaseViewHolder>(R.layout.item_listed, list), LoadMoreModule {

    /**
     * Offset applied to each move layout at bind time. Rows bound later start here, so it has to
     * match the scroll already applied to the layouts in views.
     */
    var scrollX = 0
    /**
     * Each bind adds its move layout here once, so the list holds each recycled view a single
     * time.
     */
    val views: ArrayList<View> = ArrayList()
    override fun convert(holder: BaseViewHolder, item: ListedBean.ListBean) {
        // 拿到这个view
        val mMoveLayout = holder.getView<LinearLayout>(R.id.id_move_layout)
        // 水平滚动
        mMoveLayout.scrollTo(scrollX, 0)
        // 保存到一个数组当中统一处理
        if (!views.contains(mMoveLayout)) views.add(mMoveLayout)
        QuoteUtils.setRichText(holder.getView<TextView>(R.id.name), item.name)
        QuoteUtils.setRichText(holder.getView<TextView>(R.id.symbol), item.symbol)

        // listingTime is read as seconds and becomes milliseconds by appending three zeros, e.g.
        // 1234 becomes 1234000. firstGain is a fraction shown as a percent: 0.125 gives the
        // plusSign prefix, then formatSmart(12.5), then "%".
        holder
            .setText(R.id.market, QuoteUtils.exchangeToCode(item.market))
            .setText(R.id.fxj, item.maxPrice)
            .setText(R.id.srspj, item.firstClose)
            .setText(R.id.srzdf,QuoteUtils.plusSign(item.firstGain)+ QuoteUtils.formatSmart(item.firstGain*100)+ "%")
            .setText(R.id.zxj, item.latestPrice)
            .setText(R.id.ssts, item.listingDay)
            .setText(R.id.ssrq, DateUtils.formatDate("${item.listingTime}000".toLong(),"yyyy-MM-dd"))

        // If firstClose does not parse as a number, closePrice stays 0.0 and is compared with
        // maxPrice as zero.
        var closePrice=0.0
        try{
            closePrice=item.firstClose.toDouble()
        }catch (e:Exception){}

        // With maxPrice "10", a firstClose of "12" takes color_zhang, "8" takes color_die and "10"
        // takes color_88.
        if(closePrice>item.maxPrice.toDouble()){
            holder.setTextColor(R.id.srspj,QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
        }else if(closePrice<item.maxPrice.toDouble()){
            holder.setTextColor(R.id.srspj,QuoteUtils.resolveAttrValue(context, R.color.color_die))
        }else{
            holder.setTextColor(R.id.srspj,QuoteUtils.getContextColor(context, R.color.color_88))
        }

        // The same rule applies to latestPrice in zxj: an unparsable value counts as 0.0 against
        // maxPrice.
        var zxj=0.0
        try{
            zxj=item.latestPrice.toDouble()
        }catch (e:Exception){}

        if(zxj>item.maxPrice.toDouble()){
            holder.setTextColor(R.id.zxj,QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
        }else if(zxj<item.maxPrice.toDouble()){
            holder.setTextColor(R.id.zxj,QuoteUtils.resolveAttrValue(context, R.color.color_die))
        }else{
            holder.setTextColor(R.id.zxj,QuoteUtils.getContextColor(context, R.color.color_88))
        }

        // Only an exact 0.0 is neutral. Any positive fraction takes color_zhang and any negative
        // one takes color_die.
        if (item.firstGain==0.0) {
            holder.setTextColor(R.id.srzdf, QuoteUtils.getContextColor(context, R.color.color_88))
        } else if (item.firstGain> 0) {
            holder.setTextColor(R.id.srzdf,QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
        } else {
            holder.setTextColor(R.id.srzdf,QuoteUtils.resolveAttrValue(context, R.color.color_die))
        }

        if("HKEX" == item.market){
            holder.setBackgroundResource(R.id.market,R.drawable.df_radius_6mm)
        }else{
            holder.setBackgroundResource(R.id.market,R.drawable.radius_6mm_006)
        }
    }
}
