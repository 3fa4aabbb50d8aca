/*
 * Binds each selectable asset into a row showing the allotted value and daily release rate, the
 * release date, a status label, and a selection icon. The displayMode field chooses whether the
 * two value lines show amounts or share counts.
 */
package adapter

import android.annotation.SuppressLint

import bean.EsopAssetComposeBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R

import app.binding.TitleCountBinding

import utils.QuoteUtils
import utils.DateUtils

/**
 * 申请加速 选择资产
 *
 *     displayMode   0 显示金额    其他显示股本
 */
class ApplyAccelerateAssesListAdapter(list:MutableList<EsopAssetComposeBean.ListBean>?): BaseQuickAdapter<EsopAssetComposeBean.ListBean, BaseDataBindingHolder<TitleCountBinding>>(R.layout.item_apply_accelerate_asseslist,list) {
    /**
     * Read on every bind. A change shows only after the rows are rebound.
     */
    var displayMode = 0
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<TitleCountBinding>, item: EsopAssetComposeBean.ListBean) {

        holder.dataBinding?.apply {
            if (displayMode== 0){
                //金额模式
                titleText.setText("${QuoteUtils.getStringRes(context,R.string.s_fpzc)}: ${QuoteUtils.formatGroupedTwoDecimals(item.allotAsset.toDouble())}")
                countText.setText("${QuoteUtils.getStringRes(context,R.string.s_sfpl)}: ${QuoteUtils.formatGroupedTwoDecimals(item.dailyReleaseAmount)}/${QuoteUtils.getStringRes(context,R.string.s_t)}")
            }else{
                // Share mode shows allotNum and dailyReleaseNum in the adaptive number format
                // instead.
                titleText.setText("${QuoteUtils.getStringRes(context,R.string.s_fpgb)}: ${QuoteUtils.formatAdaptive(item.allotNum)}")
                countText.setText("${QuoteUtils.getStringRes(context,R.string.s_sfpl)}: ${QuoteUtils.formatAdaptive(item.dailyReleaseNum)}/${QuoteUtils.getStringRes(context,R.string.s_t)}")
            }
            // A releaseTime of 0 is shown as "--" rather than being formatted as a date.
            if (item.releaseTime ==0L){
                subtitleText.setText("${QuoteUtils.getStringRes(context,R.string.s_sfsj)}: --")
            }else{
                // releaseTime is in seconds and is multiplied by 1000 for milliseconds. It is a
                // Long, so the product does not overflow for realistic timestamps.
                subtitleText.setText("${QuoteUtils.getStringRes(context,R.string.s_sfsj)}: ${DateUtils.formatDateTime(item.releaseTime*1000,"yyyy-MM-dd")}")
            }
            // Status values 0 to 3 each map to a status label, and any other value sets no text on
            // actionText.
            when(item.status){
                0 ->{
                    actionText.setText("${QuoteUtils.getStringRes(context,R.string.s_zczt)}: ${QuoteUtils.getStringRes(context,R.string.s_dsf)}")
                }
                1 ->{
                    actionText.setText("${QuoteUtils.getStringRes(context,R.string.s_zczt)}: ${QuoteUtils.getStringRes(context,R.string.s_sfz)}")
                }
                2 ->{
                    actionText.setText("${QuoteUtils.getStringRes(context,R.string.s_zczt)}: ${QuoteUtils.getStringRes(context,R.string.s_ysf)}")
                }
                3 ->{
                    actionText.setText("${QuoteUtils.getStringRes(context,R.string.s_zczt)}: ${QuoteUtils.getStringRes(context,R.string.s_yhs)}")
                }
            }
            // The icon reflects item.select only. Toggling a selection means changing that flag
            // and rebinding the row.
            if (item.select) {
                iconImage.setImageResource(R.mipmap.ovel_select)
            }else{
                iconImage.setImageResource(R.mipmap.ovel_nor)
            }
        }

    }
}
