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
    /**
     * tradePrice is shown as given, while the share counts go through formatPlain.
     */
    override fun convert(holder: BaseDataBindingHolder<InfoGridBinding2>, item: TodayTradeRecordBean.ListBean) {
        holder.dataBinding?.apply {
            tvName.setText(item.name)
            tvMarketValue.setText(QuoteUtils.formatAbbrevAmountEn(context,item.marketValue))
            tvSymbol.setText(item.symbol)

            tvMarket.setText(QuoteUtils.exchangeToCode(item.market))
            // The market badge background follows the market: "HKEX", "US", or any other value.
            when(item.market){
                "HKEX" -> {
                    tvMarket.setBackgroundResource(R.drawable.df_radius_6mm)
                }
                "US" ->{
                    tvMarket.setBackgroundResource(R.drawable.radius_6mm_006)
                }
                else ->{
                    tvMarket.setBackgroundResource(R.drawable.radius_6mm_94)
                }
            }
            tvTradePrice.setText(item.tradePrice)
            tvDealNum.setText(QuoteUtils.formatPlain(item.dealNum))
            tvTradeNum.setText(QuoteUtils.formatPlain(item.tradeNum))
            //是否选中
            if (item.select){
                ivSelect.setImageResource(R.mipmap.ovel_select)
            }else{
                ivSelect.setImageResource(R.mipmap.ovel_nor)
            }
        }
    }
}
