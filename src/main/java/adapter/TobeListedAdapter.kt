/*
 * Binds one upcoming listing per row of a load-more list. Market badge, name, symbol, price range,
 * booking ratio, success rate, grey-market note, a subscribed marker and publish and listing dates
 * are set in that order. Several cells are written once and then overwritten by a later
 * conditional, so the last assignment to each view is the one that counts.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import bean.TOBEListedBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.DetailInfoBinding
import utils.QuoteUtils
import utils.DateUtils
import utils.DateUtils.isSameDay






class TobeListedAdapter(data:MutableList<TOBEListedBean.ListBean>): BaseQuickAdapter<TOBEListedBean.ListBean, BaseDataBindingHolder<DetailInfoBinding>>(
    R.layout.item_tobelisted,
    data
),LoadMoreModule
{

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<DetailInfoBinding>,
        item: TOBEListedBean.ListBean
    ) {
        val binding = holder.dataBinding!!

        with(binding){
            labelFour.text = QuoteUtils.exchangeToCode(item.market)
            // This value is replaced a few lines down by the zero check, which writes valueTwo in
            // both branches.
            valueTwo.text = item.bookingRatio
            QuoteUtils.setRichText(valueOne, item.name)
            QuoteUtils.setRichText(valueFour, item.symbol)
            labelThree.text = "${item.minPrice}-${item.maxPrice}"
            // A ratio equal to 0.0 is shown as "-" instead of the raw value.
            if (item.bookingRatio.toDouble() == 0.0){
                valueTwo.text = "-"
            }else{
                valueTwo.text = item.bookingRatio
            }
            // A rate of exactly 0.0 shows the s_dgb text. Otherwise the fraction is scaled to
            // percent, so 0.25 becomes 25 formatted by formatSmart followed by "%".
            if (item.successRate==0.0){
                valueSix.text = QuoteUtils.getStringRes(context, R.string.s_dgb)
            }else{
                valueSix.text = QuoteUtils.formatSmart(item.successRate * 100).plus("%")
            }
            // isGrey 0 hides labelOne. Any other value shows it with either the s_jrap text or a
            // date.
            if (item.isGrey==0){
                labelOne.visibility = View.GONE
            }else{
                labelOne.visibility = View.VISIBLE
                // Both arguments are millisecond strings: greyBeginTime is seconds and gets "000"
                // appended, while currentTimeMillis already is milliseconds and gets nothing.
                if (isSameDay("${item.greyBeginTime}000", "${System.currentTimeMillis()}")){
                    labelOne.text = QuoteUtils.getStringRes(context, R.string.s_jrap)
                }else{
                    // When the grey session is not today, the label is its MM-dd date immediately
                    // followed by the s_ap text.
                    labelOne.text = "${DateUtils.formatDate("${item.greyBeginTime}000".toLong(), "MM-dd")}${QuoteUtils.getStringRes(context, R.string.s_ap)}"
                }
            }

            // valueFive is only a visibility marker: hidden when isSub is 0 and shown for any
            // other value.
            if (item.isSub==0){
                valueFive.visibility = View.GONE
            }else{
                valueFive.visibility = View.VISIBLE
            }

            // Both dates use the seconds plus "000" conversion before formatting as yyyy-MM-dd.
            labelTwo.text = DateUtils.formatDate("${item.publishTime}000".toLong(), "yyyy-MM-dd")
            valueThree.text = DateUtils.formatDate("${item.listingTime}000".toLong(), "yyyy-MM-dd")


            if ("HKEX" == item.market) {
                labelFour.setBackgroundResource(R.drawable.df_radius_6mm)
            } else {
                labelFour.setBackgroundResource(R.drawable.radius_6mm_006)
            }
        }
    }
}
