/*
 * Binds each application record into a card holding a nested list of its stocks, a creation date,
 * and a pair of headline values. Each bind builds a fresh layout manager and a fresh
 * AccelerateRecordStockListAdapter for the inner RecyclerView. The displayMode field switches the
 * headline labels and values between asset amounts and share counts.
 */
package adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.LinearLayoutManager

import bean.AccelerateRecordBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R

import app.binding.TextGridBinding

import utils.QuoteUtils
import utils.DateUtils

/**
 * 申请记录
 *
 *     displayMode   0 显示金额    其他显示股本
 *
 */
class AcelerateRecordListAdapter(list:MutableList<AccelerateRecordBean.ListBean>?): BaseQuickAdapter<AccelerateRecordBean.ListBean, BaseDataBindingHolder<TextGridBinding>>(R.layout.item_acelerate_record,list), LoadMoreModule {
    /**
     * Read on every bind. Changing it has no visible effect until the rows are rebound, for
     * example by a notify call.
     */
    var displayMode = 0
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<TextGridBinding>, item: AccelerateRecordBean.ListBean) {
        holder.dataBinding?.apply {
            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // always rebuilds its nested list from the current item.
            recyclerView.layoutManager =LinearLayoutManager(context)
            QuoteUtils.configureRecyclerView(recyclerView)
            // An empty symbolList uses symbolList itself. An id of "0" in the first entry selects
            // getSymbolList2 and the accelerate-id column headers.
            if (item.symbolList.getOrNull(0)?.id?.equals("0") == true){
                recyclerView.adapter = AccelerateRecordStockListAdapter(item.symbolList2.toMutableList())
            }else{
                recyclerView.adapter = AccelerateRecordStockListAdapter(item.symbolList.toMutableList())
            }
            // createTime holds seconds as a string. Appending "000" turns it into milliseconds
            // before toLong, so a non-numeric value throws NumberFormatException.
            titleText.setText(DateUtils.formatDate((item.createTime+"000").toLong(),"yyyy-MM-dd"))

            if (displayMode== 0){
                //金额模式
                valueText.setText(QuoteUtils.getStringRes(context,R.string.s_jszc))
                footerText.setText(QuoteUtils.getStringRes(context,R.string.s_kfszc))
                // Amount mode shows accelerateAsset and releaseAsset with digit grouping and two
                // decimals.
                subtitleText.setText(QuoteUtils.formatGroupedTwoDecimals(item.accelerateAsset))
                unitText.setText(QuoteUtils.formatGroupedTwoDecimals(item.releaseAsset))
                // This is the same id == "0" test that chose the inner list, so the column headers
                // always match the list shown.
                if (item.symbolList.getOrNull(0)?.id?.equals("0") == true){
                    emptyText.setText(QuoteUtils.getStringRes(context,R.string.s_jsid))  //加速id
                    actionText.setText(QuoteUtils.getStringRes(context,R.string.s_fpzc))  //分配资产
                }else{
                    emptyText.setText(QuoteUtils.getStringRes(context,R.string.s_sdgp))  //锁定股票
                    actionText.setText(QuoteUtils.getStringRes(context,R.string.s_sdgs))  //锁定股数
                }
            }else{
                // Share mode uses the adaptive number format for accelerateShare and releaseShare.
                valueText.setText(QuoteUtils.getStringRes(context,R.string.s_jsgb)) //加速股本
                footerText.setText(QuoteUtils.getStringRes(context,R.string.s_kfsgb))
                subtitleText.setText(QuoteUtils.formatAdaptive(item.accelerateShare))
                unitText.setText(QuoteUtils.formatAdaptive(item.releaseShare))
            }
        }
    }
}
