/*
 * Binds each locked-stock entry of an application record into a three-text row, and serves as the
 * nested list built inside each AcelerateRecordListAdapter row. LoadMoreModule adds load-more
 * paging support.
 */
package adapter

import android.annotation.SuppressLint

import bean.AccelerateRecordBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R

import app.binding.HeaderTextBinding

import utils.QuoteUtils
import utils.DateUtils

/**
 * 申请记录 股票
 */
class AccelerateRecordStockListAdapter(list:MutableList<AccelerateRecordBean.SymbolBean>?): BaseQuickAdapter<AccelerateRecordBean.SymbolBean, BaseDataBindingHolder<HeaderTextBinding>>(R.layout.item_acelerate_record_stock,list), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<HeaderTextBinding>, item: AccelerateRecordBean.SymbolBean) {
        holder.dataBinding?.apply {
            // An empty market falls back to the raw id. Otherwise the row shows the exchange code
            // from QuoteUtils followed directly by the symbol.
            if (item.market.length ==0){
                secondText.setText(item.id)
            }else{
                secondText.setText(QuoteUtils.exchangeToCode(item.market)+item.symbol)
            }
            // dealNum goes through the adaptive number format rather than a fixed number of
            // decimals.
            firstText.setText(QuoteUtils.formatAdaptive(item.dealNum))
            // 秒级时间戳补成毫秒
            thirdText.setText(DateUtils.formatDate((item.unlockTime+"000").toLong(),"yyyy-MM-dd"))
        }
    }


}
