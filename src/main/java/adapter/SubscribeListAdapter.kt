/*
 * Binds one subscribable new issue per row. Name and symbol go through setRichText, and the
 * financing multiple, price range, minimum amount and cash deadline are formatted into the other
 * cells. The deadline, compared with the current time in seconds, decides whether the action
 * button is enabled. While it is open, the isSub flag picks which label and background the button
 * shows.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import bean.RGZBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.NineTextGridBinding
import utils.QuoteUtils
import utils.DateUtils





class SubscribeListAdapter(data:MutableList<RGZBean.ListBean>): BaseQuickAdapter<RGZBean.ListBean, BaseDataBindingHolder<NineTextGridBinding>>(
    R.layout.item_subscribe,
    data
){
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<NineTextGridBinding>,
        item: RGZBean.ListBean) {
        val binding = holder.dataBinding!!
        with(binding)
        {
            QuoteUtils.setRichText(textFour, item.name)
            QuoteUtils.setRichText(textEight, item.symbol)
            textThree.text =QuoteUtils.exchangeToCode(item.market)
            // A multiple of 0 hides textOne, but its text is still formatted below, so the hidden
            // view is kept up to date.
            if (item.maxFinanceMultiple == 0){
                textOne.visibility = View.GONE
            }else{
                textOne.visibility = View.VISIBLE
            }
            textOne.text =QuoteUtils.formatStringArgs(context, R.string.s_zgzc,item.maxFinanceMultiple)
            // The range is shown as the two raw prices joined by "-" with a fixed "HKD" suffix,
            // for example 10.5 and 12.0 give "10.5-12.0 HKD".
            textTwo.text = "${item.minPrice}-${item.maxPrice} HKD"
            textFive.text = "${item.minAmount} HKD"
            // Same seconds-to-milliseconds step as the other adapters: "000" is appended before
            // toLong and formatting as yyyy-MM-dd.
            textSix.text = DateUtils.formatDate("${item.cashEndTime}000".toLong(), "yyyy-MM-dd")
            val time=item.cashEndTime
            // cashEndTime is in seconds
            if(time.toDouble() > System.currentTimeMillis() /1000){
                textSeven.isEnabled=true
                // isSub 0 shows s_rg on bg_448_14. Any other value shows s_yrg on bg_888_15mm, the
                // same grey background as the closed state.
                if (item.isSub ==0){
                    textSeven.text = QuoteUtils.getStringRes(context, R.string.s_rg)
                    textSeven.setBackgroundResource(R.drawable.bg_448_14)
                }else{
                    textSeven.text = QuoteUtils.getStringRes(context, R.string.s_yrg)
                    textSeven.setBackgroundResource(R.drawable.bg_888_15mm)
                }
            }else{
                textSeven.setBackgroundResource(R.drawable.bg_888_15mm)
                textSeven.text =QuoteUtils.getStringRes(context, R.string.s_rgjs)
                // Only the closed branch disables the button; the open branch re-enables it, so a
                // recycled view does not stay disabled.
                textSeven.isEnabled=false
            }

            // Badge background has two outcomes: "HKEX" or everything else.
            if ("HKEX" == item.market) {
                textThree.setBackgroundResource(R.drawable.df_radius_6mm)
            } else {
                textThree.setBackgroundResource(R.drawable.radius_6mm_006)
            }
        }
    }
}
