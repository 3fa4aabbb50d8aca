/*
 * Binds each trade order into a selectable grid showing name, symbol, market tag, market value,
 * price, both quantities, and a selection icon.
 */
package adapter

import bean.TodayTradeRecordBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R

import app.binding.InfoGridBinding2

import utils.QuoteUtils

/**
 * 申请加速 选择订单
 */
class ApplyAccelerateOrderListAdapter(list:MutableList<TodayTradeRecordBean.ListBean>?): BaseQuickAdapter<TodayTradeRecordBean.ListBean, BaseDataBindingHolder<InfoGridBinding2>>(R.layout.item_apply_accelerate_orderlist,list) {
    override fun convert(holder: BaseDataBindingHolder<InfoGridBinding2>, item: TodayTradeRecordBean.ListBean) {
        holder.dataBinding?.apply {
            textFour.setText(item.name)
            // Market value uses the abbreviated amount format, which takes the context.
            textOne.setText(QuoteUtils.formatAbbrevAmountEn(context,item.marketValue))
            textFive.setText(item.symbol)

            // The tag shows the exchange code. Its background is chosen below: HKEX and US each
            // have their own, and every other market shares radius_6mm_94.
            textThree.setText(QuoteUtils.exchangeToCode(item.market))
            when(item.market){
                "HKEX" -> {
                    textThree.setBackgroundResource(R.drawable.df_radius_6mm)
                }
                "US" ->{
                    textThree.setBackgroundResource(R.drawable.radius_6mm_006)
                }
                else ->{
                    textThree.setBackgroundResource(R.drawable.radius_6mm_94)
                }
            }
            // tradePrice is shown exactly as received, with no number formatting.
            textSeven.setText(item.tradePrice)
            // dealNum and tradeNum both go through the plain number format.
            textTwo.setText(QuoteUtils.formatPlain(item.dealNum))
            textSix.setText(QuoteUtils.formatPlain(item.tradeNum))
            //是否选中
            if (item.select){
                imageIcon.setImageResource(R.mipmap.ovel_select)
            }else{
                imageIcon.setImageResource(R.mipmap.ovel_nor)
            }
        }
    }
}
